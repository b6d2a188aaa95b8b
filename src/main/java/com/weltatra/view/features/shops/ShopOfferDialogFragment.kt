/*
 * Shows one shop offer, taken from the navigation arguments, in a dialog that spans the screen
 * width. The dialog shows the offer's title and description and a horizontal, snapping strip of
 * its photos. Tapping a photo opens the image viewer at that photo. The offer is read in onCreate,
 * the binding is built in onCreateView, onViewCreated fills it in, and onDestroyView unbinds it,
 * so onViewCreated depends on both fields already being set.
 */
package com.weltatra.view.features.shops

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.recyclerhelper.snap.ItemSnapHelper
import com.weltatra.base.photoviewer.ImageViewerActivity
import app.common2.HorizontalSpaceDecoration
import app.databinding.ShopOfferDialogBinding
import com.weltatra.net.model.features.shops.ShopOfferModel
import app.shop.adapter.ShopOfferPhotoAdapter
import app.shop.navigation.ShopOfferDialogFragmentArgs

class ShopOfferDialogFragment : DialogFragment() {

    private val args: ShopOfferDialogFragmentArgs by navArgs()
    private lateinit var offerModel: ShopOfferModel
    private lateinit var binding: ShopOfferDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, before any view exists, so each recreated view shows
        // the same offer.
        offerModel = args.offer
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShopOfferDialogBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // Hands the data-binding layout a reference to this fragment, alongside a lifecycle
            // owner tied to the view rather than the fragment.
            fragment = this@ShopOfferDialogFragment
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val window: Window? = dialog!!.window
        // Width fills the parent and height follows the content; this runs in onStart, after the
        // DialogFragment has created its dialog.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleTextView.text = offerModel.title?.value
        binding.descriptionTextView.text = offerModel.description?.value

        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        // A null list and an empty list are treated alike, and both hide the photo strip entirely.
        if (offerModel.imageIds.isNullOrEmpty()) {
            binding.offersRecyclerView.visibility = View.GONE
        } else {
            // Runs only while the RecyclerView has no adapter, so the spacing decoration is not
            // stacked again on the same view; a second decoration would double the gap.
            if (binding.offersRecyclerView.adapter == null) {
                binding.offersRecyclerView.layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
                )
                // 10 dp converted to pixels, for example 30 px on a density-3 screen.
                binding.offersRecyclerView.addItemDecoration(
                    HorizontalSpaceDecoration(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    )
                )
                ItemSnapHelper().attachToRecyclerView(binding.offersRecyclerView)
            }

            // A fresh adapter replaces any earlier one each time; the empty-list fallback only
            // satisfies the nullable type, since this branch already excludes null.
            binding.offersRecyclerView.adapter =
                ShopOfferPhotoAdapter(requireContext(), offerModel.imageIds ?: ArrayList()) {
                    items, pos ->
                    startActivity(Intent(requireContext(), ImageViewerActivity::class.java).apply {
                        putStringArrayListExtra("extra_images", items)
                        putExtra("extra_current_image_position", pos)
                    })
                }
        }
    }
}
