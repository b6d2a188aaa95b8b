package com.weltatra.view.features.kids

import android.os.Looper
import androidx.lifecycle.LiveData
import app.common2.Prefs
import app.network.kid.KidApi
import backend.Backend
import com.weltatra.di.accountApiDefinition
import com.weltatra.di.accountServiceDefinition
import com.weltatra.di.apiUrl
import com.weltatra.di.getRemoteRetrofitClient
import com.weltatra.di.okHttpClientDefinition
import com.weltatra.net.features.kid.KidRepositoryImpl
import com.weltatra.net.model.features.kid.DepositKidByVPosRequestModel
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingRequestModel
import com.weltatra.net.model.features.shared.CardTypes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The kids requests, made by the view model the kids screens share, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class KidsViewModelTest {
    private lateinit var backend: Backend
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = Backend.start(0)
        System.setProperty("api.base.url", backend.baseUrl())
        stopKoin() // the app started its own
        koin = startKoin {
            modules(module {
                single(definition = okHttpClientDefinition)
                factory(definition = accountApiDefinition)
                factory(definition = accountServiceDefinition)
            })
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    /** Registers a user with the stand-in and stores its token (the code is what it prints). */
    private fun signIn(phone: String = "37499000011") {
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            post("User/Register", """{"PhoneNumber":"$phone","Password":"secret1","RepeatPassword":"secret1"}""")
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code for $phone: (\\d+)").find(printed.toString())!!.groupValues[1]
        val answer = post("User/CheckVerificationCode", """{"PhoneNumber":"$phone","VerificationCode":"$code"}""")
        Prefs.putValue("access_token", Regex("\"Authorization\":\"([0-9a-f]+)\"").find(answer)!!.groupValues[1])
    }

    private fun post(path: String, json: String): String =
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }

    private fun get(url: String): String =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    private fun viewModel() = KidsViewModel(
        KidRepositoryImpl(
            getRemoteRetrofitClient(apiUrl("https://api.shopping-center.example/api/"), koin.get())
                .create(KidApi::class.java)
        )
    )

    /** Runs the main looper until the LiveData has a value, or about three seconds have passed. */
    private fun <T> await(live: LiveData<T>): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        return live.value
    }

    @Test
    fun theKidsAreaShowsWithoutAKidCard() {
        val kidInfo = viewModel().apply { getKidInfo() }.kidInfo

        assertEquals("Խաղասենյակ երեխաների համար", await(kidInfo)?.description?.value)
        assertEquals(listOf("kid-1", "kid-2"), kidInfo.value?.imageIds)
        assertEquals("https://kids.example", kidInfo.value?.url)
    }

    @Test
    fun aBoundKidCardIsStoredAndItsBalanceRead() {
        signIn()
        val viewModel = viewModel()
        viewModel.getKidBalance()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.kidBalance.value)

        viewModel.kidBindCard("5000123")
        assertNotNull(await(viewModel.bindCard))
        viewModel.getUserCards()
        val kidCard = await(viewModel.userCardsLiveData)?.single { it.cardType == CardTypes.KidCard.type }
        assertEquals("5000123", kidCard?.cardNumber)

        viewModel.getKidBalance()
        assertEquals(0, await(viewModel.kidBalance)?.balance?.toInt())
    }

    @Test
    fun depositsByTheCardPageASavedCardAndIdramReachTheKidBalance() {
        signIn()
        val viewModel = viewModel()
        viewModel.kidBindCard("5000123")
        await(viewModel.bindCard)
        viewModel.getUserCards()
        await(viewModel.userCardsLiveData)

        // A new card: paid on the card page, and the card is saved
        viewModel.depositKidByVPos(DepositKidByVPosRequestModel(true, CardTypes.Card.type, false, 3000.0))
        val page = await(viewModel.vposDeposit)!!.redirectToUrl!!
        val pay = Regex("href=\"([^\"]*resposneCode=00)\"").find(get(page))!!.groupValues[1]
        get(backend.baseUrl().removeSuffix("/api/") + pay)

        viewModel.userCardsLiveData.value = null
        viewModel.getUserCards()
        val savedCard = await(viewModel.userCardsLiveData)!!.single { it.cardType == CardTypes.Card.type }

        // The saved card, then Idram
        viewModel.depositeKidVPosByBinding(
            DepositeKidVPosByBindingRequestModel(savedCard.cardId, false, CardTypes.Card.type, 2000.0)
        )
        assertNotNull(await(viewModel.vposBinding)?.orderId)
        viewModel.depositKidByIdram(DepositeKidVPosByBindingRequestModel(null, false, CardTypes.IDRAM.type, 500.0))
        assertEquals(500, await(viewModel.idramDeposit)?.amount?.toInt())

        viewModel.getKidBalance()
        assertEquals(5500, await(viewModel.kidBalance)?.balance?.toInt())
    }
}
