/*
 * Shows one banner's details. On creation it asks HomeViewModel for the banner whose id came in
 * the navigation arguments, then binds the fragment and view model to the layout. When
 * bannerDetails emits, Glide loads the banner's first image into the top image view and the image
 * becomes tappable. The request is made before any view exists, so its result reaches the screen
 * only through the LiveData observer set up in onViewCreated.
 */
package com.weltatra.view.features.home

import com.weltatra.di.apiUrl

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.weltatra.R
import com.weltatra.base.BaseFragment
import app.databinding.BannerFragmentBinding
import app.home.BannerFragmentArgs
import app.home.BannerImageClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerFragment : BaseFragment() {

    private val navArgs: BannerFragmentArgs by navArgs()
    private val viewModel: HomeViewModel by viewModel()
    private lateinit var binding: BannerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sits in onCreate rather than onViewCreated so the request is not repeated each time
        // the view is rebuilt, for example on return from the back stack.
        viewModel.getBannerDetails(navArgs.bannerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BannerFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        viewModel.bannerDetails.observe(viewLifecycleOwner, Observer { model ->
            Glide.with(requireContext())
                .load(apiUrl("https://images.shopping.example/api/") + "Images/BannerImage/${model?.imageIds?.firstOrNull()}")
                .into(binding.topImageView)
            // The click listener is replaced on every emission; a tap opens the banner's image in
            // the full-screen viewer. With a null model the image still loads, with "null" as its
            // id.
            binding.topImageView.setOnClickListener(BannerImageClickListener(this, model))
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
