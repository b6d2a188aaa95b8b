package com.weltatra.view.features.shops

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.common2.GlideRequestManager
import app.common2.HorizontalSpaceDecoration
import app.common2.MediaFormatter
import app.core.databinding.FragmentShopDetailsBinding
import app.shop.navigation.ShopDetailsFragmentArgs
import app.shop.navigation.ShopOfferDialogAction
import app.shop.navigation.UrlLoadingWebViewClient
import app.shop.adapter.ShopOfferAdapter
import app.shop.adapter.ShopPhotoAdapter
import com.recyclerhelper.snap.ItemSnapHelper
import com.bumptech.glide.Glide
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.base.photoviewer.ImageViewerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopDetailsFragment : BaseFragment() {

    private val viewModel: ShopsViewModel by viewModel()
    private lateinit var binding: FragmentShopDetailsBinding
    private val navArgs: ShopDetailsFragmentArgs by navArgs()

    /**
     * Loading starts in onCreate rather than onViewCreated, so recreating the view after back
     * navigation does not trigger a second request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same id is read as a category id when the shop is the only one in its category,
        // otherwise as a shop id.
        if (navArgs.isHasOnlyOneCategory) {
            viewModel.getShopByCategoryId(navArgs.id)
        } else {
            viewModel.getShopById(navArgs.id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopDetailsBinding.inflate(inflater, container, false)
            .apply {
                // The view lifecycle owner lets bound LiveData stop updating once the view is
                // destroyed while the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                detailsFragment = this@ShopDetailsFragment
                viewModel = this@ShopDetailsFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // The top image spans the screen width with a 1.77:1 aspect ratio
        val height: Double = displayMetrics.widthPixels / 1.77
        binding.topImageView.layoutParams.apply {
            this.width = width
            this.height = height.toInt()
        }

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        viewModel.shopDetails.observe(
            viewLifecycleOwner,
            { shopDetailsModel ->

                (Glide.with(requireContext()) as GlideRequestManager)
                    .loadFromString(MediaFormatter.imageUrl(shopDetailsModel?.topImageId))
                    .centerCrop()
                    .into(binding.topImageView)

                binding.webview.settings.javaScriptEnabled = true
                binding.webview.loadUrl("https://map.shopping-center.example?id=" + shopDetailsModel?.id)
                binding.webview.webViewClient = UrlLoadingWebViewClient()

                // Hours text is shown only when all four fields are present; if any is missing or
                // the model itself is null, the view is hidden rather than given partial text.
                if (shopDetailsModel?.startWorkWeekday == null
                    || shopDetailsModel.endWorkWeekday == null
                    || shopDetailsModel.startWorkTime == null
                    || shopDetailsModel.endWorkTime == null
                ) {
                    binding.workingDaysTextView.visibility = View.GONE
                } else {
                    // Weekday values are 1-based, so 1 picks the first entry of the weekdays
                    // array; a value of 0 or above the array size would throw here.
                    val weeksList = requireContext().resources.getStringArray(R.array.weekdays)
                    binding.workingDaysTextView.text = requireContext().resources.getString(
                        R.string.working_time,
                        weeksList[shopDetailsModel.startWorkWeekday - 1],
                        weeksList[shopDetailsModel.endWorkWeekday - 1],
                        MediaFormatter.formatDateTime(shopDetailsModel.startWorkTime),
                        MediaFormatter.formatDateTime(shopDetailsModel.endWorkTime)
                    )
                }

                // The observer runs again on every emission, so layout manager, spacing and snap
                // helper are attached only once; doing it each time would stack decorations and
                // snap helpers.
                if (binding.photosRecyclerView.adapter == null) {
                    val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.photosRecyclerView.layoutManager = manager
                    binding.photosRecyclerView.addItemDecoration(
                        HorizontalSpaceDecoration(
                            (TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10f,
                                requireContext().resources.displayMetrics
                            )).toInt()
                        )
                    )
                    ItemSnapHelper().attachToRecyclerView(binding.photosRecyclerView)
                }

                // A new adapter is built on every emission so the list always matches the latest
                // model; a null image list becomes empty rather than failing.
                binding.photosRecyclerView.adapter = ShopPhotoAdapter(
                    requireContext(),
                    shopDetailsModel?.imageIds ?: arrayListOf()
                ) { images, position ->
                    val intent = Intent(requireContext(), ImageViewerActivity::class.java)
                    // These extra keys must match the ones ImageViewerActivity reads, or the
                    // viewer opens without images or position.
                    intent.putStringArrayListExtra("extra_images", images)
                    intent.putExtra("extra_current_image_position", position)
                    startActivity(intent)
                }

                if (binding.offersRecyclerView.adapter == null) {
                    val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.offersRecyclerView.layoutManager = manager
                    binding.offersRecyclerView.addItemDecoration(
                        HorizontalSpaceDecoration(
                            (TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                30f,
                                requireContext().resources.displayMetrics
                            )).toInt()
                        )
                    )
                    ItemSnapHelper().attachToRecyclerView(binding.offersRecyclerView)
                }

                // Offers are rebuilt the same way as photos, and a null list becomes an empty one.
                binding.offersRecyclerView.adapter = ShopOfferAdapter(
                    requireContext(),
                    shopDetailsModel?.offers ?: arrayListOf()
                ) { shopProductModel ->
                    shopProductModel?.apply {
                        findNavController().navigate(
                            ShopOfferDialogAction(shopProductModel)
                        )
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding releases the binding's observers and view references after the view is gone.
        binding.unbind()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
