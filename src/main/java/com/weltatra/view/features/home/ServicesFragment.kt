package com.weltatra.view.features.home

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.common2.HorizontalSpaceDecoration
import app.common2.VerticalSpaceDecoration
import app.databinding.FragmentServicesBinding
import app.home.ServicePhotoAdapter
import app.home.ServicesToDetailsAction
import app.home.ServicesToFeatureInfoAction
import app.home.services.ServiceFeatureAdapter
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.home.HomeBannerDetailsModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.weltatra.net.model.features.home.ServiceFeature

class ServicesFragment : BaseFragment() {
    
    
    private val viewModel by viewModel<HomeViewModel>()
    
    lateinit var binding: FragmentServicesBinding
    
    
    var banners:List<HomeBannerDetailsModel>? = null
    
    /**
     * Services are requested once when the fragment is created, not each time its view is rebuilt,
     * so returning to the screen does not refetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getServices()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentServicesBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
        // Each new banner list replaces the stored list and builds a fresh adapter, so click
        // positions always index the latest list.
        viewModel.serviceBanners.observe(viewLifecycleOwner) { result ->
            banners = result
            // A click at a position outside the stored list throws; a null list navigates with no
            // banner.
            binding.imagesRecyclerView.setAdapter(
                ServicePhotoAdapter(requireContext(), banners) { _, position ->
                    findNavController().navigate(
                        ServicesToDetailsAction(
                            banners?.get(position)
                        )
                    )
                })
        }
        
        
        binding.featuresRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        
        // 20dp spacing converted to pixels
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, requireContext().resources.displayMetrics
        ).toInt()
        // Decorations are added each time the view is created; the binding is new then, so they do
        // not stack.
        binding.featuresRecyclerView.addItemDecoration(HorizontalSpaceDecoration(margin))
        binding.featuresRecyclerView.addItemDecoration(VerticalSpaceDecoration(margin))
        
        // Every ServiceFeature value is shown, in declaration order, as a two-column grid.
        binding.featuresRecyclerView.adapter = ServiceFeatureAdapter(
            ServiceFeature.values(), requireContext()
        ) { feature ->
            findNavController().navigate(ServicesToFeatureInfoAction(feature))
        }
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
    
}
