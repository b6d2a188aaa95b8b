package com.weltatra.view.features.cylerix

import android.os.Looper
import androidx.lifecycle.LiveData
import app.common2.Prefs
import app.cylerix.remote.CyleRixApi
import backend.Backend
import com.weltatra.di.apiUrl
import com.weltatra.di.getRemoteRetrofitClient
import com.weltatra.di.okHttpClientDefinition
import com.weltatra.net.features.cylerix.CylerixRepositoryImpl
import com.weltatra.net.model.features.cylerix.AddConcessionItemModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsRequestModel
import com.weltatra.net.model.features.cylerix.AddTicketsRequestModel
import com.weltatra.net.model.features.cylerix.SeatModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The cinema's view model against the stand-in backend, as the cinema screens call it. */
@RunWith(RobolectricTestRunner::class)
class CylerixViewModelTest {
    private lateinit var backend: Backend
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        backend = Backend.start(0)
        System.setProperty("api.base.url", backend.baseUrl())
        stopKoin() // the app started its own
        client = startKoin { modules(module { single(definition = okHttpClientDefinition) }) }.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("api.base.url")
        Prefs.removeValue("access_token")
    }

    private fun viewModel() = CylerixViewModel(
        CylerixRepositoryImpl(
            getRemoteRetrofitClient(apiUrl("https://api.shopping-center.example/api/"), client)
                .create(CyleRixApi::class.java)
        )
    )

    private fun <T> await(data: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(data.value)) return data.value
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    private fun post(path: String, body: String): JSONObject {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Registers a user with the stand-in (its code is printed) and keeps the session token. */
    private fun signIn() {
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            post("User/Register", """{"PhoneNumber":"37491000001","Password":"secret1","RepeatPassword":"secret1"}""")
        } finally {
            System.setOut(out)
        }
        val code = Regex("37491000001: (\\d+)").find(printed.toString())!!.groupValues[1]
        val data = post("User/CheckVerificationCode", """{"PhoneNumber":"37491000001","VerificationCode":"$code"}""")
            .getJSONObject("Data")
        Prefs.putValue("access_token", data.getString("Authorization"))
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
        signIn()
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
