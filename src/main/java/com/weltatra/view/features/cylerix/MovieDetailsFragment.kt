/*
 * Shows one movie's poster, details and a horizontal list of its sessions, and moves on to seat
 * selection when a session is tapped. The movie comes from the navigation arguments in onCreate,
 * which also starts the details request, so onViewCreated can rely on it. Each value the view
 * model's movieDetails emits fills the text views, replaces the session adapter and is kept in a
 * field. onSeanceSelected reads that field when it builds the navigation action.
 */
package com.weltatra.view.features.cylerix

import com.weltatra.di.apiUrl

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
import app.common2.Prefs
import app.databinding.MovieDetailsBinding
import app.cylerix.navigation.MovieDetailsFragmentArgs
import app.cylerix.navigation.MovieDetailsToCinemaHallAction
import app.cylerix.seats.MovieSessionAdapter
import app.util.navigateSafe
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.cylerix.MovieDetailsModel
import com.weltatra.net.model.features.cylerix.MovieModel
import com.weltatra.net.model.features.cylerix.MovieSessionModel
import com.recyclerhelper.snap.ItemSnapHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one movie passed through navigation arguments and its sessions, loading details through
 * the shared CylerixViewModel and opening the cinema hall when a session is picked.
 */
class MovieDetailsFragment : BaseFragment() {
    private lateinit var binding: MovieDetailsBinding
    /**
     * Resolved lazily, and first read in onCreate.
     */
    private val navArgsLazy = (navArgs<MovieDetailsFragmentArgs>())
    private val viewModelLazy = viewModel<CylerixViewModel>()
    /**
     * Resolves the lazily created view model on first access, which is the details request in
     * onCreate.
     */
    private val viewModel: CylerixViewModel get() = viewModelLazy.value
    private lateinit var movie: MovieModel
    /**
     * Holds the latest details emission so the session callback can pass it on. It stays null
     * until the first emission arrives.
     */
    @JvmField var movieDetails: MovieDetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before onViewCreated, which reads movie for the title and poster URL. A
        // null movieId throws here.
        movie = navArgsLazy.value.movie
        viewModel.getMovieDetails(movie.movieId!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            MovieDetailsBinding.inflate(inflater, container, false).also { binding ->
                binding.lifecycleOwner = this
                binding.fragment = this
                binding.viewModel = viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The poster is 1.4 times as tall as the screen is wide
        val metrics = DisplayMetrics().also { requireActivity().windowManager.defaultDisplay.getMetrics(it) }
        // For example, a 1080 px wide screen gives a 1512 px tall content area.
        val posterHeight = (metrics.widthPixels * 1.4).toInt()
        val layoutParams = binding.contentLayout.layoutParams
        layoutParams.height = posterHeight
        // Assigning the params back is what makes the view lay out again at the new height.
        binding.contentLayout.layoutParams = layoutParams

        binding.toolbar.title = movie.movieName?.value
        (Glide.with(requireContext()) as GlideRequestManager)
            .load(apiUrl("https://images.app.example/api/") + "Images/Movies/" + movie.movieId + "/1")
            .signature(
                // The cache key changes whenever the stored image cache version changes
                ObjectKey(
                    apiUrl("https://images.app.example/api/") + "Images/Movies/" + movie.movieId + "/1" +
                        "_" + Prefs.getLong("pref_image_cache_version", 0L)
                )
            )
            .dontTransition()
            .into(binding.posterImageView)

        // Using the view lifecycle removes the observer when the view is destroyed and registers
        // it again when the view is recreated.
        viewModel.movieDetails.observe(viewLifecycleOwner) {
            movieDetails = it
            binding.buyTicketTextView.text = movieDetails?.premiereTime
            binding.ratingTextView.text = movieDetails?.deadLineTime
            binding.formatTextView.text =
                context?.resources?.getString(R.string.minute_with_value, movieDetails?.duration)
            binding.subtitlesTextView.text = movieDetails?.directorsTranslations?.value
            binding.directorTextView.text = movieDetails?.castsTranslation?.value
            binding.descriptionTextView.text = movieDetails?.movieDescription?.value
            binding.durationTextView.text = "${movieDetails?.rating}+"

            // One-time setup, guarded so later emissions do not add another spacing decoration. A
            // second decoration would double the gaps between sessions.
            if (binding.sessionsRecyclerView.adapter == null) {
                val layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                layoutManager.isAutoMeasureEnabled = true
                binding.sessionsRecyclerView.layoutManager = layoutManager
                binding.sessionsRecyclerView.isNestedScrollingEnabled = false
                // Converts 5 dp to pixels; at a density of 3 that is 15 px.
                binding.sessionsRecyclerView.addItemDecoration(
                    HorizontalSpaceDecoration(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    )
                )
                // Snaps the horizontal session list
                ItemSnapHelper().attachToRecyclerView(binding.sessionsRecyclerView)
            }
            // A new adapter is built on every emission, so the list always reflects the latest
            // details.
            binding.sessionsRecyclerView.adapter =
                MovieSessionAdapter(movieDetails, requireContext(), this, this::onSeanceSelected)
        }
    }

    /**
     * Null sessions are ignored. The screen coordinates of the tap are passed into the action
     * along with the session and the stored details.
     */
    private fun onSeanceSelected(seance: MovieSessionModel?, screenX: Int, screenY: Int) {
        if (seance != null) {
            findNavController().navigateSafe(
                MovieDetailsToCinemaHallAction(
                    screenX,
                    screenY,
                    seance,
                    movieDetails!!
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the binding from its lifecycle owner and observed data once the view is gone.
        binding.unbind()
    }
}
