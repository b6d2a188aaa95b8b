package com.weltatra.view.features.cylerix

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common2.Prefs
import com.weltatra.R
import com.weltatra.view.features.authentication.AuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CinemaBookingTest {
    @After
    fun signOut() = Prefs.removeValue("access_token")

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun movieDetailsLeadToTheHallWhereSeatsAreChosenAndBought() {
        CinemaTestHost().use { host -> bookAndCancel(host) }
    }

    private fun bookAndCancel(host: CinemaTestHost) {
        val activity = host.activity
        val top = host.waitFor { activity.findViewById<RecyclerView>(R.id.topMoviesRecyclerView).takeIf { it.childCount > 0 } }
        top.getChildAt(0).performClick()

        val pages = host.waitFor { activity.findViewById<RecyclerView>(R.id.sessionRecyclerView)?.takeIf { it.childCount > 0 } }
        assertEquals("12+", activity.findViewById<TextView>(R.id.ageRestrictionValueTextView).text.toString().removeSuffix("+"))
        val sessions = pages.getChildAt(0).findViewById<RecyclerView>(R.id.sessionsRecyclerView)
        tap(host.waitFor { sessions.getChildAt(0) })

        val seat = host.waitFor { activity.findViewById<View>(R.id.seatsLayout)?.findViewWithTag<CheckBox>("3_5")?.takeIf { it.isEnabled } }
        assertEquals("2,000 AMD", activity.findViewById<TextView>(R.id.pricePerTicketTextView).text.toString())
        val buy = activity.findViewById<View>(R.id.actionsLayout)
        assertFalse(activity.findViewById<View>(R.id.buyTicketTextView).isEnabled)

        seat.isChecked = true
        host.waitFor { activity.findViewById<RecyclerView>(R.id.selectedSeatsRecyclerView).takeIf { it.childCount == 1 } }
        assertTrue(activity.findViewById<View>(R.id.buyTicketTextView).isEnabled)
        assertEquals("2,000 AMD", activity.findViewById<TextView>(R.id.totalPriceValueTextView).text.toString())

        buy.performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        host.signIn()
        buy.performClick()
        val list = host.waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 1 } }
        assertEquals(R.id.concessionsFragment, activity.navController.currentDestination!!.id)
        list.getChildAt(1).findViewById<View>(R.id.addTextView).performClick()
        assertEquals("1", list.getChildAt(1).findViewById<TextView>(R.id.countTextView).text.toString())
    }

}
