/*
 * Calls CylerixViewModel, taken from the app's Koin context, the way the cinema screens do. It
 * then waits on the view model's LiveData for the backend's answers.
 */
package com.weltatra.view.features.cylerix

import androidx.lifecycle.LiveData
import com.weltatra.StandInSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The cinema's view model against the stand-in backend, as the cinema screens call it. */
@RunWith(RobolectricTestRunner::class)
class CylerixViewModelTest : CinemaTabTest() {
    private fun viewModel() = GlobalContext.get().get<CylerixViewModel>()

    /**
     * Waits through StandInSession.waitUntil until the predicate holds for the current value, then
     * returns that value.
     */
    private fun <T> await(data: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        StandInSession.waitUntil { until(data.value) }
        return data.value
    }

    @Test
    fun movieRowsLoadAndTheLoadingCountReachesZero() {
        val viewModel = viewModel()
        val count = viewModel.countLoading(viewModel.topMovies, viewModel.toDaysMovies, viewModel.upComingMovies)
        // The observer keeps count active for the rest of the test. Before any load, all three
        // sources are counted as loading.
        count.observeForever { }
        assertEquals(3, count.value)

        viewModel.getToDaysMovies()
        viewModel.getTopMovies()
        viewModel.getUpComingMovies()

        assertEquals(0, await(count) { it == 0 })
        assertTrue(viewModel.topMovies.value!!.any { it.movieId == "m1" })
        assertTrue(viewModel.toDaysMovies.value!!.isNotEmpty())
        // m1 is among the top movies but not among the upcoming ones.
        assertTrue(viewModel.upComingMovies.value!!.all { it.movieId != "m1" })
    }
}
