/*
 * Checks the concessions step that follows a seat purchase. Item counts change with add, plus and
 * minus, and continue carries them into the order and onto the payment screen. Back from payment
 * returns to the concessions, while back from the concessions cancels the booking and frees its
 * seat.
 */
package com.weltatra.view.features.cylerix

import android.view.View
import android.widget.TextView
import com.weltatra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The food and drinks offered after the seats are bought. */
@RunWith(RobolectricTestRunner::class)
class CinemaConcessionsTest : CinemaTabTest() {
    @Test
    fun itemsCountedWithPlusAndMinusAreAddedToTheOrderOnContinueAndBackReturnsToThem() {
        val user = host.signIn()
        // Child 1 of the concessions list is taken as the popcorn row; buy only returns once the
        // list has more than one child.
        val popcorn = host.buy("3_5").getChildAt(1)
        popcorn.findViewById<View>(R.id.addTextView).performClick()
        repeat(2) { popcorn.findViewById<View>(R.id.plusTextView).performClick() }
        popcorn.findViewById<View>(R.id.minusTextView).performClick()
        // Add makes the count 1, two pluses make it 3, and one minus leaves 2.
        assertEquals("2", text(popcorn.findViewById(R.id.countTextView)))

        host.view<View>(R.id.continueButton).performClick()
        val payment = host.waitFor { host.payment(1) }
        // One 2,000 AMD ticket plus the two items' GroupPrice of 1,600 gives 3,600 AMD.
        assertEquals("3,600 AMD", text(host.view(R.id.totalPriceValueTextView)))
        assertEquals("2", text(payment.binding.expandableLayout.findViewById(R.id.countTextView)))
        val food = user.data("Cylerix/GetOrderDetails").getAsJsonArray("ConcessionItems")[0].asJsonObject
        assertEquals(1600, food["GroupPrice"].asInt)

        // Back from the payment screen stays on the concessions
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.concessionsFragment } }
    }

    @Test
    fun backWhileSignedInCancelsTheOrderAndFreesTheSeat() {
        val user = host.signIn()
        host.buy("3_5")
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.cinemaHallFragment } }
        assertTrue(user.data("Cylerix/GetOrderDetails").getAsJsonArray("Tickets").isEmpty)
        // seat only returns an enabled seat, so reaching this line already means the seat was
        // freed; the assertion restates it.
        assertTrue(host.seat("3_5").isEnabled)
    }
}
