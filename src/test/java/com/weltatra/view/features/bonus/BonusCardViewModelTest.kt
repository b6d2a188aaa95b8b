package com.weltatra.view.features.bonus

import android.os.Looper
import androidx.lifecycle.LiveData
import app.common2.Prefs
import app.json.GsonAmounts
import app.network.bonus.BonusApi
import backend.Backend
import com.weltatra.di.accountApiDefinition
import com.weltatra.di.accountServiceDefinition
import com.weltatra.di.apiUrl
import com.weltatra.di.getRemoteRetrofitClient
import com.weltatra.di.okHttpClientDefinition
import com.weltatra.net.features.bonus.BonusCardRepositoryImpl
import com.weltatra.net.model.features.bonus.BindClubCardRequestModel
import com.weltatra.net.model.features.bonus.GetNewClubCardRequestModel
import com.weltatra.net.model.features.shared.CardModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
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
 * The bonus card requests, made by the view model the bonus screens share, against the stand-in
 * backend. The screens themselves need HomeActivity and the binding mapper, which are not in the
 * build yet.
 */
@RunWith(RobolectricTestRunner::class)
class BonusCardViewModelTest {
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
        Prefs.putValue("access_token", signUp("37499000001"))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    /** Registers a user with the stand-in and returns its token (the code is what it prints). */
    private fun signUp(phone: String): String {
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
        return Regex("\"Authorization\":\"([0-9a-f]+)\"").find(answer)!!.groupValues[1]
    }

    private fun post(path: String, json: String): String =
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }

    private fun viewModel() = BonusCardViewModel(
        BonusCardRepositoryImpl(
            getRemoteRetrofitClient(apiUrl("https://shop-backend.example/api/"), koin.get())
                .create(BonusApi::class.java)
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

    private fun storedBonusCard(): CardModel? =
        GsonAmounts.gson.fromJson(Prefs.getString("pref_user_cards", null), Array<CardModel>::class.java)
            ?.firstOrNull { it.cardType == 2 }

    @Test
    fun bindingACardByNumberStoresItWithItsBalance() {
        val viewModel = viewModel()
        viewModel.bindBonusCard(BindClubCardRequestModel(null, "7000000001", "1234"))
        assertNotNull(await(viewModel.bindBonusCardResult))

        viewModel.getUserCards()
        await(viewModel.userCardsLiveData)
        assertEquals("7000000001", storedBonusCard()?.cardNumber)
        viewModel.getBonusCardBalance()
        assertEquals(1500, await(viewModel.bonusCardBalanceLiveData)?.point?.toInt())
    }

    @Test
    fun aWrongCardPasswordBindsNothing() {
        val viewModel = viewModel()
        viewModel.bindBonusCard(BindClubCardRequestModel("7000000001", null, "wrong!"))
        assertNull(await(viewModel.bindBonusCardResult))

        viewModel.getUserCards()
        await(viewModel.userCardsLiveData)
        assertNull(storedBonusCard())
    }

    @Test
    fun usingAClubServicePaysItsPriceInPoints() {
        val viewModel = viewModel()
        viewModel.bindBonusCard(BindClubCardRequestModel("7000000001", null, "1234"))
        await(viewModel.bindBonusCardResult)

        viewModel.getAvailableClubServices()
        val services = await(viewModel.availableClubServicesResult)!!
        assertEquals(listOf("cs1", "cs2", "cs3"), services.map { it.serviceId })
        assertEquals(listOf(true, true, false), services.map { it.isAvailable })

        viewModel.useClubService("cs1")
        assertNotNull(await(viewModel.useClubServiceResult))
        viewModel.getBonusCardBalance()
        assertEquals(1200, await(viewModel.bonusCardBalanceLiveData)?.point?.toInt())
    }

    @Test
    fun aNewCardIsIssuedAndATicketPhotoUploaded() {
        val viewModel = viewModel()
        viewModel.getNewBonusCard(
            GetNewClubCardRequestModel("Ani", "Petrosyan", "ani@example.com", "1990-03-07", "secret1", "secret1", 0)
        )
        assertNotNull(await(viewModel.newBonusCardResult))
        viewModel.getUserCards()
        await(viewModel.userCardsLiveData)
        assertNotNull(storedBonusCard())

        val photo = MultipartBody.Part.createFormData(
            "file", "ticket.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/*".toMediaType())
        )
        viewModel.uploadTicketImage(photo, "1".toRequestBody("text/plain".toMediaType()))
        val answer = await(viewModel.uploadTicketResult)!!
        assertEquals(false, answer.hasError)
        assertNotNull((answer.data as Map<*, *>)["ImageId"])
    }
}
