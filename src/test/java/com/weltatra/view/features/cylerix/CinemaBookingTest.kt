/*
 * Walks the whole ticket purchase on the cinema tab. openHall reaches a session's hall, and
 * checking a seat fills the selected-seats list and enables buying. A signed-out buy starts
 * AuthenticationActivity. After signIn, the same click books the seat and moves on to the
 * concessions screen. The booked ticket is then read back from the order that the test backend
 * holds.
 */
package com.weltatra.view.features.cylerix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.R
import com.weltatra.view.features.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CinemaBookingTest : CinemaTabTest() {
    @Test
    fun movieDetailsLeadToTheHallWhereSeatsAreChosenAndBought() {
        val activity = host.activity
        host.openHall()

        val seat = host.seat("3_5")
        assertEquals("2,000 AMD", activity.findViewById<TextView>(R.id.pricePerTicketTextView).text.toString())
        val buy = activity.findViewById<View>(R.id.actionsLayout)
        // Nothing is selected yet, so buying starts disabled. The click target is actionsLayout,
        // while the enabled state is read from buyTicketTextView.
        assertFalse(activity.findViewById<View>(R.id.buyTicketTextView).isEnabled)

        seat.isChecked = true
        host.waitFor { activity.findViewById<RecyclerView>(R.id.selectedSeatsRecyclerView).takeIf { it.childCount == 1 } }
        assertTrue(activity.findViewById<View>(R.id.buyTicketTextView).isEnabled)
        assertEquals("2,000 AMD", activity.findViewById<TextView>(R.id.totalPriceValueTextView).text.toString())

        buy.performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        host.signIn()
        buy.performClick()
        host.waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 1 } }
        assertEquals(R.id.concessionsFragment, host.navController.currentDestination!!.id)
        // One seat at 2,000 AMD gives exactly one ticket in the signed-in user's order on the
        // backend.
        assertEquals(1, host.user.data("Cylerix/GetOrderDetails").getAsJsonArray("Tickets").size())
    }
}
