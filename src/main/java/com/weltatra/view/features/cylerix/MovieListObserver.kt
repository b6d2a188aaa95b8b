/*
 * Renders one movie row of CylerixFragment from a List<MovieModel>, with index choosing the row.
 * On each emission it casts the data and the owner, then either hides the row's views for an empty
 * list or shows them. On the first non-empty list for a row, it also sets up that row's
 * RecyclerView once and then installs a fresh adapter built from the new list. Row 0 uses
 * TopMovieAdapter. Rows 1 and 2 use TodayMovieGridAdapter and also attach a section click
 * listener. Every item tap navigates to movie details, and an index outside 0 to 2 throws
 * IllegalStateException.
 */
package com.weltatra.view.features.cylerix

import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common2.HorizontalSpaceDecoration
import app.cylerix.navigation.CylerixToMovieDetailsAction
import app.cylerix.navigation.MoviesSectionOneClickListener
import app.cylerix.navigation.MoviesSectionTwoClickListener
import app.cylerix.seats.TodayMovieGridAdapter
import app.cylerix.seats.TopMovieAdapter
import app.util.navigateSafe
import com.recyclerhelper.snap.ItemSnapHelper
import com.weltatra.net.model.features.cylerix.MovieModel

/**
 * Observer shared by the three movie rows; index chooses the row and owner must be a
 * CylerixFragment.
 */
class MovieListObserver<T>(
    private val index: Int,
    private val owner: Any,
) : Observer<T> {
    // 0: top movies, 1: today's movies, 2: upcoming movies
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: T?) {
        // T is unchecked, so a source that emits something other than a List<MovieModel> fails
        // with ClassCastException at the cast in each branch, not when observe is called.
        when (index) {
            INDEX_ZERO -> {
                val result = data as List<MovieModel>
                // owner is typed Any, so any object that is not a CylerixFragment fails here on
                // the first emission.
                val owner = owner as CylerixFragment
                when {
                    // An empty list hides both the title and the list. A later non-empty emission
                    // shows them again.
                    result.isEmpty() -> with(owner.binding) {
                        subtitleTextView.isVisible = false
                        listRecyclerView.isVisible = false
                    }
                    else -> {
                        owner.binding.subtitleTextView.isVisible = true
                        owner.binding.listRecyclerView.isVisible = true
                        with(owner.binding.listRecyclerView) {
                            // A null adapter marks first-time setup: the layout manager,
                            // decoration and snap helper are added only once. addItemDecoration
                            // appends another decoration on every call, so repeating it would
                            // widen the gaps. An empty list never clears the adapter, so hiding
                            // and then showing the row does not redo this setup.
                            if (adapter == null) {
                                layoutManager = LinearLayoutManager(
                                    owner.requireContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                // Converts 10dp to pixels using the screen density and truncates
                                // the result. For example, a density of 2.75 gives 27.5, which
                                // becomes 27 px.
                                addItemDecoration(
                                    HorizontalSpaceDecoration(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            10f,
                                            owner
                                                .requireContext()
                                                .resources
                                                .displayMetrics
                                        ).toInt()
                                    )
                                )
                                ItemSnapHelper().attachToRecyclerView(this)
                            }

                            // A new adapter replaces the old one on every non-empty emission. The
                            // value the adapter passes to onItemClick is wrapped in
                            // CylerixToMovieDetailsAction and navigated through navigateSafe.
                            adapter = TopMovieAdapter(
                                movies = result,
                                context = owner.requireContext(),
                                onItemClick = {
                                    owner.findNavController().navigateSafe(
                                        CylerixToMovieDetailsAction(it)
                                    )
                                }
                            )
                        }
                    }
                }
            }
            // Row 1 hides or shows the whole headerLayout together with contentRecyclerView, not
            // only a title.
            INDEX_ONE -> {
                val result = data as List<MovieModel>
                val owner = owner as CylerixFragment
                when {
                    result.isEmpty() -> with(owner.binding) {
                        headerLayout.isVisible = false
                        contentRecyclerView.isVisible = false
                    }
                    else -> {
                        owner.binding.headerLayout.isVisible = true
                        owner.binding.contentRecyclerView.isVisible = true
                        with(owner.binding.contentRecyclerView) {
                            if (adapter == null) {
                                layoutManager = LinearLayoutManager(
                                    owner.requireContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                addItemDecoration(
                                    HorizontalSpaceDecoration(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            10f,
                                            owner
                                                .requireContext()
                                                .resources
                                                .displayMetrics
                                        ).toInt()
                                    )
                                )
                                ItemSnapHelper().attachToRecyclerView(this)
                            }

                            // Uses the same one-time setup as row 0 but with TodayMovieGridAdapter
                            // on contentRecyclerView.
                            adapter = TodayMovieGridAdapter(
                                movies = result,
                                context = owner.requireContext(),
                                onItemClick = {
                                    owner.findNavController().navigateSafe(
                                        CylerixToMovieDetailsAction(it)
                                    )
                                }
                            )

                            // Set only on the non-empty path, with a new listener built from the
                            // fragment on each emission, so emptyTextView has no listener until
                            // the first non-empty list.
                            owner.binding.emptyTextView.setOnClickListener(
                                MoviesSectionOneClickListener(owner)
                            )
                        }
                    }
                }
            }
            // Row 2 follows the same steps as row 1, using footerLayout and footerRecyclerView.
            INDEX_TWO -> {
                val result = data as List<MovieModel>
                val owner = owner as CylerixFragment
                when {
                    result.isEmpty() -> with(owner.binding) {
                        footerLayout.isVisible = false
                        footerRecyclerView.isVisible = false
                    }
                    else -> {
                        owner.binding.footerLayout.isVisible = true
                        owner.binding.footerRecyclerView.isVisible = true
                        with(owner.binding.footerRecyclerView) {
                            if (adapter == null) {
                                layoutManager = LinearLayoutManager(
                                    owner.requireContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                addItemDecoration(
                                    HorizontalSpaceDecoration(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            10f,
                                            owner
                                                .requireContext()
                                                .resources
                                                .displayMetrics
                                        ).toInt()
                                    )
                                )
                                ItemSnapHelper().attachToRecyclerView(this)
                            }

                            adapter = TodayMovieGridAdapter(
                                movies = result,
                                context = owner.requireContext(),
                                onItemClick = {
                                    owner.findNavController().navigateSafe(
                                        CylerixToMovieDetailsAction(it)
                                    )
                                }
                            )

                            // Like row 1's listener, footerTextView gets a fresh
                            // MoviesSectionTwoClickListener only when a non-empty list arrives.
                            owner.binding.footerTextView.setOnClickListener(
                                MoviesSectionTwoClickListener(owner)
                            )
                        }
                    }
                }
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Row indices used by CylerixFragment: 0 top movies, 1 today's movies, 2 upcoming movies.
     */
    companion object {
        /**
         * onChanged checks these values in its when, so an observer built with any other index
         * throws on its first emission.
         */
        const val INDEX_ZERO = 0
        const val INDEX_ONE = 1
        const val INDEX_TWO = 2
    }
}
