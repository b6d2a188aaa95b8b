package com.weltatra.view.features.kids

import android.os.Looper
import com.weltatra.AppStart.idleUntil
import com.weltatra.StandInBackend
import com.weltatra.net.model.features.shared.CardTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The kids requests, made by the view model the kids screens share (from the app's Koin), against
 * the stand-in backend: what the kids tab (KidsTabTest) does not reach through the screen.
 */
@RunWith(RobolectricTestRunner::class)
class KidsViewModelTest {
    @get:Rule
    val standIn = StandInBackend()

    @Test
    fun aBoundKidCardIsStoredAndItsBalanceRead() {
        standIn.signIn()
        val viewModel = GlobalContext.get().get<KidsViewModel>()
        // Without a kid card there is no balance (the screen doesn't ask for it then)
        viewModel.getKidBalance()
        // Runs what the call queued on the main looper, so the null is checked only after the
        // request had its chance to answer.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.kidBalance.value)

        viewModel.kidBindCard("5000123")
        idleUntil { viewModel.bindCard.value }
        viewModel.getUserCards()
        val kidCard = idleUntil { viewModel.userCardsLiveData.value }.single { it.cardType == CardTypes.KidCard.type }
        assertEquals("5000123", kidCard.cardNumber)

        viewModel.getKidBalance()
        assertEquals(0, idleUntil { viewModel.kidBalance.value }.balance?.toInt())
    }
}
