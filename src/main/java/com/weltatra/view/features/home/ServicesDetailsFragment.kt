/*
 * Shows the details of one service model that arrives through navigation arguments. onCreateView
 * inflates the binding and hands it both the fragment and the model. onViewCreated then fills the
 * toolbar title, the three text views and the banner image from that same model, and decides
 * whether the action button appears. Every read of the model is null-safe, so a missing model
 * leaves the texts empty and hides the button.
 */
package com.weltatra.view.features.home

import com.weltatra.di.apiUrl

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.common2.GlideRequestManager
import app.databinding.ServicesDetailsBinding
import app.home.ServicesDetailsFragmentArgs
import com.bumptech.glide.Glide
import com.weltatra.base.BaseFragment

class ServicesDetailsFragment : BaseFragment() {
    
    lateinit var binding: ServicesDetailsBinding
    /**
     * Delegated property, so the arguments bundle is parsed only on first access, from either
     * lifecycle method.
     */
    private val navArgs by navArgs<ServicesDetailsFragmentArgs>()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ServicesDetailsBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                fragment = this@ServicesDetailsFragment
                model = navArgs.model
            }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = navArgs.model
        val toolbar = binding.toolbar
        // Tints the icon only if the toolbar has one set.
        toolbar.navigationIcon?.setTint(Color.BLACK)
        toolbar.title = model?.name?.value
        binding.titleTextView.text = model?.title?.value
        binding.descriptionTextView.text = model?.description?.value
        binding.subtitleTextView.text = model?.phoneNumber
        
        
        val glide = Glide.with(requireContext()) as GlideRequestManager
        // The image id is taken from the first entry only; a missing model, null list or empty list
        // yields the text "null" in the URL.
        val data: String = apiUrl("https://api.shopping-center.example/api/") + "Images/BannerImage/${model?.imageIds?.firstOrNull()}"
        glide.load(data).into(binding.imageView)
        
        // A null model or a null flag compares unequal to true, so the button is hidden unless the
        // flag is exactly true.
        binding.actionButton.isVisible = model?.availableUseBonus == true
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Reads the lateinit binding, so onCreateView must have run before this point or the
        // access throws.
        binding.unbind()
    }
}
