package com.weltatra.view.features.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.R
import com.weltatra.base.BaseFragment
import app.databinding.FragmentHomeBinding
import app.home.ActionHomeToBannerFragment
import app.home.ActionHomeToMapWebViewFragment
import app.home.services.BannerAdapter
import app.cylerix.navigation.CylerixToMovieDetailsAction
import app.cylerix.seats.MovieCardAdapter
import app.util.showDialog
import app.util.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class HomeFragment : BaseFragment() {

    companion object {
        const val ZERO = 0
    }

    lateinit var binding: FragmentHomeBinding
    val viewModel: HomeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@HomeFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each section is shown or hidden from the same emission, and the refresh spinner is
        // stopped only after both sections are handled.
        viewModel.homeDetails.observe(viewLifecycleOwner, {
            // A null details object, a null list and an empty list all take the hiding branch
            // below.
            it?.cyleRixTopMovie.takeIf { list -> !list.isNullOrEmpty() }?.let { movieList ->

                with(binding.moviesRecyclerView) {
                    // A null adapter marks the first populated emission for this view; after
                    // onDestroyView a new view starts with no adapter and is sized again.
                    if (adapter == null) {
                        val displayMetrics = DisplayMetrics()
                        (this@HomeFragment.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val widthPixels = displayMetrics.widthPixels
                        val width = widthPixels - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 44F, requireContext().resources.displayMetrics
                        ).toInt()
                        // Height follows a 1.74 width-to-height ratio of the screen width minus
                        // 44dp; on a 1080px-wide screen at density 3 (44dp = 132px) that is 948 /
                        // 1.74 = 544px.
                        val paramsHeight = (width / 1.74).toInt()

                        layoutParams.height = paramsHeight

                        binding.moviesRecyclerView.layoutParams = layoutParams
                    }
                    // The adapter is rebuilt on every emission, but the height is sized only when
                    // none is attached yet, so refreshes keep the first computed height.
                    adapter = MovieCardAdapter(movieList, requireContext()) { movie ->
                        (requireActivity() as? HomeActivity)?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId = R.id.cylerix_main_nav_graph_xml
                        (requireActivity() as? HomeActivity)?.currentNavController?.value?.popBackStack(R.id.cylerixFragment, false)
                        (requireActivity() as? HomeActivity)?.currentNavController?.value?.navigateSafe(CylerixToMovieDetailsAction(movie))
                    }
                }
            } ?: run {
                // These views are never set back to visible here, so a later non-empty list still
                // stays hidden.
                binding.cylerixTitleTextView.visibility = View.GONE
                binding.topMoviesTitleTextView.visibility = View.GONE
                binding.moviesRecyclerView.visibility = View.GONE
            }

            // Banners keep the full screen width, while their height uses the width minus 44dp at
            // a 1.34 ratio, e.g. 948 / 1.34 = 707px on a 1080px screen at density 3.
            it?.banners.takeIf { list -> !list.isNullOrEmpty() }?.let { bannerList ->
                val displayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                val widthPixels = displayMetrics.widthPixels
                val width = widthPixels - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 44F, requireContext().resources.displayMetrics
                ).toInt()
                val paramsWidth = widthPixels
                val paramsHeight = (width / 1.34).toInt()

                with(binding.bannersViewPager) {
                    layoutParams.apply {
                        this.width = paramsWidth
                        height = paramsHeight
                    }
                    binding.bannersViewPager.layoutParams = layoutParams

                    binding.bannersViewPager.adapter = BannerAdapter(bannerList, requireContext()) { banner ->
                        findNavController().navigateSafe(ActionHomeToBannerFragment(banner.id))
                    }
                }
            } ?: run {
                // Once hidden, the pager is not made visible again if a later emission brings
                // banners.
                binding.bannersViewPager.visibility = View.GONE
            }

            // Without this the pull-to-refresh spinner would keep spinning after new data arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        })

        binding.yMLogoImageView.setOnClickListener {
            binding.nestedScrollView.run {
                smoothScrollTo(0, 0)
            }
        }

        binding.infoImageView.setOnClickListener {
            findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_homeFragment_to_homeInfoDialog))
        }

        binding.shippingImageView.setOnClickListener {
            // The dialog is null when the fragment has no context, and every listener below is
            // then skipped.
            val dialog = context?.let { context ->
                context.showDialog(
                    R.layout.dialog_delivery_layout
                )
            }
            dialog?.findViewById<TextView>(R.id.callTextView)?.setOnClickListener {
                dialog.dismiss()
                // The dial number is read from the dialog's own text view, so the layout text
                // decides what is dialled.
                val phoneNumber = "tel:${dialog.findViewById<TextView>(R.id.phoneNumberTextView)?.text}"
                val intent = Intent(
                    Intent.ACTION_DIAL, Uri.parse(phoneNumber)
                )
                startActivity(intent)
            }
            dialog?.findViewById<ImageView>(R.id.closeImageView)?.setOnClickListener { dialog.dismiss() }
        }

        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 44F, requireContext().resources.displayMetrics
        ).toInt()
        // All six home cards share one size: width is the screen width minus 44dp, height is width
        // / 1.54, e.g. 948 / 1.54 = 615.6, rounded to 616px.
        val cardHeight = width / 1.54

        binding.shopsCardView.apply {
            val params = layoutParams
            params.width = width
            params.height = cardHeight.roundToInt()
            layoutParams = params
        }

        binding.kidCardView.apply {
            val params = layoutParams
            params.width = width
            params.height = cardHeight.roundToInt()
            layoutParams = params
        }

        binding.servicesCardView.apply {
            val params = layoutParams
            params.width = width
            params.height = cardHeight.roundToInt()
            layoutParams = params
        }

        binding.mapCardView.apply {
            val params = layoutParams
            params.width = width
            params.height = cardHeight.roundToInt()
            layoutParams = params
        }

        binding.giftImageView.apply {
            val params = layoutParams
            params.width = width
            params.height = cardHeight.roundToInt()
            layoutParams = params
        }

        binding.bonusImageView.apply {
            val params = layoutParams
            params.width = width
            params.height = cardHeight.roundToInt()
            layoutParams = params
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_sandy_brown, R.color.color_dove_gray)

        // A pull only triggers a reload; the spinner is cleared in the homeDetails observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.load()
        }
    }

    /**
     * Stops the swipe spinner as soon as a load starts.
     */
    override fun onLoadingStarted() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun navigateToBonusCard() {
        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_homeFragment_to_bonusCardFragment))
    }

    fun navigateToGiftCard() {
        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_homeFragment_to_giftCardFragment))
    }

    /**
     * Switching the bottom tab first makes currentNavController point at the shops graph, and the
     * pop then returns that graph to its root.
     */
    fun navigateToShops() {
        (requireActivity() as? HomeActivity)?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId = R.id.shops_main_nav_graph_xml

        (requireActivity() as? HomeActivity)?.currentNavController?.value?.popBackStack(R.id.shopsFragment, false)
    }

    /**
     * Only the tab is switched; the kids graph keeps whatever back stack it had.
     */
    fun navigateToKids() {
        (requireActivity() as? HomeActivity)?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId = R.id.kids_main_nav_graph_xml
    }

    fun navigateToServices() {
        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_homeFragment_to_servicesFragment))
    }

    /**
     * Opens the map web view with a null argument.
     */
    fun navigateToNullAction() {
        findNavController().navigateSafe(ActionHomeToMapWebViewFragment(null))
    }

    /**
     * Loading in onCreate rather than onViewCreated avoids refetching each time the view is
     * recreated from the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's references to the destroyed view; binding stays lateinit, so
        // touching it after this uses the unbound instance until onCreateView runs again.
        binding.unbind()
    }
}
