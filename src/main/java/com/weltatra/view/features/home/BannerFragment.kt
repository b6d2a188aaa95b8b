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
import com.weltatra.databinding.FragmentBannerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerFragment : BaseFragment() {

    private val navArgs: BannerFragmentArgs by navArgs()
    private val viewModel: HomeViewModel by viewModel()
    private lateinit var binding: FragmentBannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The details request runs in onCreate rather than onViewCreated, so it fires once per
        // fragment instance and not again each time the view is recreated from the back stack.
        viewModel.getBannerDetails(navArgs.bannerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBannerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel
        return binding.root
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // returning view never holds a stale binding.
        viewModel.bannerDetailsLiveData.observe(viewLifecycleOwner, Observer { model ->
            Glide.with(requireContext())
                .load(apiUrl("https://images.shopping.example/api/") + "Images/BannerImage/${model?.imageIds?.get(0)}")
                .into(binding.topImageView)
            // The click listener is replaced on every emission. With a null model the image still
            // loads, with "null" as its id, and clicks do nothing.
            binding.topImageView.setOnClickListener {
                if (model != null) {
                    binding.root.findNavController().navigate(HomePagerTabsFragmentDirections.to_SingleShopStoreFragment(model.shopId.toInt(), model.shopName))
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding here releases the view references held by the binding once the view is gone.
        binding.unbind()
    }
}
