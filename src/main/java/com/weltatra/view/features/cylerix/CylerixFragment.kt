/*
 * Shows three horizontal movie rows on one pull-to-refresh screen, using a Koin-injected
 * CylerixViewModel. Each of the view model's three movie sources is observed through a
 * MovieListObserver that holds this fragment and writes to its binding, so binding must be
 * inflated before any of those observers fire. Fetches start in onActivityCreated and run again on
 * every pull-to-refresh. The refresh handler also watches the value from countLoading and stops
 * the spinner when it reaches ZERO. Tapping the icon opens an info dialog.
 */
package com.weltatra.view.features.cylerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.databinding.ContentListBinding
import app.util.navigateSafe
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.view.features.cylerix.MovieListObserver.Companion.INDEX_ONE
import com.weltatra.view.features.cylerix.MovieListObserver.Companion.INDEX_TWO
import com.weltatra.view.features.cylerix.MovieListObserver.Companion.INDEX_ZERO
import org.koin.androidx.viewmodel.ext.android.viewModel

class CylerixFragment : BaseFragment() {
    val viewModel: CylerixViewModel by viewModel()
    /**
     * Set in onCreateView and read directly by MovieListObserver; touching it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentListBinding

    /**
     * Turns the pull-to-refresh spinner off whenever loading starts, which needs binding to be set
     * already.
     */
    override fun onLoadingStarted() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding
            .swipeRefreshLayout
            .setColorSchemeResources(
                R.color.color_sandy_brown,
                R.color.color_dove_gray
            )
        // Each pull registers another observer on whatever countLoading returns, tied to
        // viewLifecycleOwner so it is removed together with the view.
        binding
            .swipeRefreshLayout
            .setOnRefreshListener {
                // Hides the refresh indicator once no request is pending
                viewModel
                    .countLoading(
                        viewModel.topMovies,
                        viewModel.toDaysMovies,
                        viewModel.upComingMovies
                    )
                    .observe(
                        viewLifecycleOwner,
                        Observer {
                            if (it == ZERO) {
                                binding.swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    )
                // Refetches all three sources; their results arrive through the observers
                // registered below, not through this listener.
                viewModel.getToDaysMovies()
                viewModel.getTopMovies()
                viewModel.getUpComingMovies()
            }

        // The index decides which views the observer fills, so it must stay paired with the
        // matching source: 0 with topMovies, 1 with toDaysMovies, 2 with upComingMovies.
        viewModel
            .topMovies
            .observe(
                viewLifecycleOwner,
                MovieListObserver(
                    index = INDEX_ZERO,
                    owner = this
                )
            )

        viewModel
            .toDaysMovies
            .observe(
                viewLifecycleOwner,
                MovieListObserver(
                    index = INDEX_ONE,
                    owner = this
                )
            )

        viewModel
            .upComingMovies
            .observe(
                viewLifecycleOwner,
                MovieListObserver(
                    index = INDEX_TWO,
                    owner = this
                )
            )

        binding.iconImageView.setOnClickListener {
            findNavController().navigateSafe(
                ActionOnlyNavDirections(R.id.action_cylerixFragment_to_cylerixInfoDialog)
            )
        }
    }

    /**
     * onActivityCreated runs after onViewCreated, so the three observers are already registered
     * when the first fetch is requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.getToDaysMovies()
        viewModel.getTopMovies()
        viewModel.getUpComingMovies()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.unbind()
    }

    companion object {
        /**
         * Compared against the value emitted by countLoading to decide when the refresh spinner
         * should stop.
         */
        const val ZERO = 0
    }
}
