/*
 * Checks the cinema tab's first screen. The top and today movie rows fill from the backend, and
 * today's see-all link opens the movie grid with the same number of movies and the title "Today's
 * movies".
 */
package com.weltatra.view.features.cylerix

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CylerixFragmentTest : CinemaTabTest() {
    @Test
    fun tabShowsTheMovieRowsAndSeeAllOpensTheGrid() {
        val activity = host.activity
        // A missing adapter counts as zero items, so the wait goes on until the top row has data;
        // the backend offers two top movies.
        val top = host.waitFor { activity.findViewById<RecyclerView>(R.id.topMoviesRecyclerView).takeIf { it.adapter?.itemCount ?: 0 > 0 } }
        assertEquals(2, top.adapter!!.itemCount)
        val today = host.waitFor { activity.findViewById<RecyclerView>(R.id.todayMoviesRecyclerView).takeIf { it.adapter != null } }
        assertTrue(today.adapter!!.itemCount > 0)

        activity.findViewById<TextView>(R.id.todayMoviesSeeAllTextView).performClick()
        host.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.moviesListFragment } }
        val grid = host.waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter != null } }
        assertEquals(today.adapter!!.itemCount, grid.adapter!!.itemCount)
        assertEquals("Today's movies", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }
}
