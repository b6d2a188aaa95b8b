package com.weltatra.view.features.cylerix

import androidx.lifecycle.LiveData
import com.weltatra.StandInSession
import com.weltatra.net.model.features.cylerix.AddConcessionItemModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsRequestModel
import com.weltatra.net.model.features.cylerix.AddTicketsRequestModel
import com.weltatra.net.model.features.cylerix.SeatModel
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

    private fun <T> await(data: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        StandInSession.waitUntil { until(data.value) }
        return data.value
    }

    @Test
    fun movieRowsLoadAndTheLoadingCountReachesZero() {
        val viewModel = viewModel()
        val count = viewModel.countLoading(viewModel.topMovies, viewModel.toDaysMovies, viewModel.upComingMovies)
        count.observeForever { }
        assertEquals(3, count.value)

        viewModel.getToDaysMovies()
        viewModel.getTopMovies()
        viewModel.getUpComingMovies()

        assertEquals(0, await(count) { it == 0 })
        assertTrue(viewModel.topMovies.value!!.any { it.movieId == "m1" })
        assertTrue(viewModel.toDaysMovies.value!!.isNotEmpty())
        assertTrue(viewModel.upComingMovies.value!!.all { it.movieId != "m1" })
    }

    @Test
    fun bookingTakesTheSeatsAndKeepsTheOrderWithItsConcessions() {
        standIn.signIn()
        val viewModel = viewModel()
        viewModel.getMovieDetails("m1")
        val details = await(viewModel.movieDetails)!!
        val session = details.sessions.first { it.screenName == "Screen 2" }

        viewModel.getCinemaHall(details.filmId, session.sessionId)
        val row = await(viewModel.cinemaHall)!!.seatPosition[2]
        val seat = SeatModel().apply {
            areaNumber = row.areaNumber
            areaCategoryCode = row.areaCategoryCode
            rowIndex = row.rowIndex
            columnIndex = 5
            ticketTypeCode = "0002"
        }
        viewModel.addTickets(AddTicketsRequestModel(session.sessionId, listOf(seat)))
        await(viewModel.ticketsResult)

        viewModel.getConcessionItems()
        val item = await(viewModel.concessionItems)!!.first().concessionItems!!.first()
        viewModel.addConcessionItems(AddConcessionItemsRequestModel(arrayListOf(AddConcessionItemModel(item.itemId, 2))))
        await(viewModel.addConcessionItemsResult)

        viewModel.getOrderDetails()
        val order = await(viewModel.orderDetails)!!
        assertEquals(1, order.tickets!!.size)
        assertEquals(1500, order.tickets!![0].price!!.toInt())
        assertEquals(2, order.concessionItems!![0]!!.concessionItems!![0]!!.quantity)

        val other = viewModel()
        other.getCinemaHall(details.filmId, session.sessionId)
        val taken = await(other.cinemaHall)!!.seatPosition[2].columns.first { it.column == 5 }
        assertEquals(1, taken.status)
    }
}
