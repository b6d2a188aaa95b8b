package com.weltatra.view.features.cylerix

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common2.Prefs
import com.weltatra.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CylerixPaymentScreenTest {
    @After
    fun signOut() = Prefs.removeValue("access_token")

    @Test
    fun orderSummaryTotalsTheTicketsAndThePaymentDialogAsksForAMethod() {
        CinemaTestHost().use { host -> pay(host) }
    }

    private fun pay(host: CinemaTestHost) {
        val activity = host.activity
        host.signIn()
        host.waitFor { activity.findViewById<RecyclerView>(R.id.topMoviesRecyclerView).takeIf { it.childCount > 0 } }
            .getChildAt(0).performClick()
        val pages = host.waitFor { activity.findViewById<RecyclerView>(R.id.sessionRecyclerView)?.takeIf { it.childCount > 0 } }
        val session = host.waitFor { pages.getChildAt(0).findViewById<RecyclerView>(R.id.sessionsRecyclerView).getChildAt(0) }
        val time = android.os.SystemClock.uptimeMillis()
        session.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, 0, 1f, 1f, 0))
        session.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, 1, 1f, 1f, 0))
        for (tag in listOf("3_5", "3_6")) {
            host.waitFor { activity.findViewById<View>(R.id.seatsLayout)?.findViewWithTag<CheckBox>(tag)?.takeIf { it.isEnabled } }
                .isChecked = true
        }
        host.waitFor { activity.findViewById<View>(R.id.actionsLayout) }.performClick()
        host.waitFor { activity.findViewById<View>(R.id.continueButton) }.performClick()

        host.waitFor { activity.findViewById<android.widget.LinearLayout>(R.id.seatsLayout)?.takeIf { it.childCount == 2 } }
        assertEquals("2", activity.findViewById<TextView>(R.id.ticketCountTextView).text.toString())
        assertEquals("4,000 AMD", activity.findViewById<TextView>(R.id.totalPriceValueTextView).text.toString())

        activity.findViewById<View>(R.id.payLayout).performClick()
        host.waitFor { activity.navController.currentDestination?.id?.takeIf { it == R.id.paymentDialog } }
        val dialogView = host.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.payWithNewCardRadioButton) }
        assertEquals("4,000 AMD", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.totalPriceValueTextView).text.toString())
        // Without a bonus card the bonus block stays hidden, and a payment method is asked for.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.bonusLayout).visibility)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.payButton).performClick()
        assertEquals("Please choose a payment method", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
