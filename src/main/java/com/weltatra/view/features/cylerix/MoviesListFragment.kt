/*
 * Shows a two-column grid of movies decoded from a JSON string navigation argument, titled
 * according to a numeric section type. Tapping a movie opens its details screen.
 */
package com.weltatra.view.features.cylerix

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.common2.VerticalSpaceDecoration
import app.json.GsonAmounts
import app.databinding.ToolbarRecyclerBinding
import app.cylerix.navigation.MoviesListFragmentArgs
import app.cylerix.navigation.MoviesListToMovieDetailsAction
import app.cylerix.seats.TodayMovieAdapter
import app.util.navigateSafe
import com.google.gson.reflect.TypeToken
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.cylerix.MovieModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoviesListFragment : BaseFragment() {
    /**
     * Set in onCreateView and used by onViewCreated and onDestroyView.
     */
    private lateinit var binding: ToolbarRecyclerBinding
    private val navArgsLazy = (navArgs<MoviesListFragmentArgs>())
    private val viewModelLazy = viewModel<CylerixViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            ToolbarRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The TypeToken keeps the generic List<MovieModel> type, which a plain class literal loses
        // to erasure, so Gson builds MovieModel elements.
        val listType = object : TypeToken<List<MovieModel>>() {}.type
        // The result is nullable; Gson returns null for a null or empty string.
        val movies: List<MovieModel>? = GsonAmounts.gson.fromJson(navArgsLazy.value.movies, listType)

        val movieSectionType = navArgsLazy.value.movieSectionType

        // Any value other than 1 or 2 leaves the toolbar title as the layout sets it.
        when (movieSectionType) {
            1 -> binding.toolbar.setTitle(R.string.today_movies)
            2 -> binding.toolbar.setTitle(R.string.upcomig_movies)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // Converts 20 dp to pixels between rows; at a density of 2 that is 40 px.
        binding.recyclerView.addItemDecoration(
            VerticalSpaceDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    requireContext().resources.displayMetrics
                ).toInt()
            )
        )
        // With a null list the adapter stays null and the grid shows nothing.
        binding.recyclerView.adapter =
            movies?.let {
                // The tapped movie is passed whole into the details action, which
                // MovieDetailsFragment reads from its arguments.
                TodayMovieAdapter(it, requireContext()) { movie ->
                    findNavController().navigateSafe(MoviesListToMovieDetailsAction(movie))
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds the layout binding when the view is torn down.
        binding.unbind()
    }
}
