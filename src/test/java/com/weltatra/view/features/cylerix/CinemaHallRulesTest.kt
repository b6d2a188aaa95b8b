/*
 * Checks the hall's seat rules on three sessions. A seat the user booked through the backend shows
 * disabled, and the accessibility switch swaps ordinary seats for the wheelchair ones and back.
 * The love-seat session explains itself in a dialog and prices its last row. The premium session
 * explains the VIP hall before opening it.
 */
package com.weltatra.view.features.cylerix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.R
import com.weltatra.view.features.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What the hall lets the user choose, and what it shows beside the seats. */
@RunWith(RobolectricTestRunner::class)
class CinemaHallRulesTest : CinemaTabTest() {
    @Test
    fun takenSeatsAreDisabledAndTheAccessibilitySwitchLeavesOnlyTheWheelchairSeats() {
        // Booking 3_5 through the backend before the hall opens makes it a taken seat when the
        // hall loads.
        host.signIn().post("Cylerix/AddTickets", """{"SessionId":"ss1","SelectedSeats":[{"AreaNumber":1,"RowIndex":3,"ColumnIndex":5}]}""")
        host.openHall()
        val hall = host.shown<CinemaHallFragment>()
        // Waiting for 3_4 to become enabled makes sure the seat data has been applied before 3_5
        // is checked.
        host.seat("3_4")
        assertFalse(hall.binding.legendLayout.findViewWithTag<View>("3_5").isEnabled)
        // The light flickers once the hall has opened
        assertNotNull(hall.animationTimer)

        hall.binding.switchMaterial.isChecked = true
        // With the switch on, the ordinary seat 3_4 turns off and the invalid1 seat turns on.
        assertFalse(hall.binding.legendLayout.findViewWithTag<View>("3_4").isEnabled)
        assertTrue(hall.binding.legendLayout.findViewById<View>(R.id.invalid1).isEnabled)
        hall.binding.switchMaterial.isChecked = false
        assertTrue(hall.binding.legendLayout.findViewWithTag<View>("3_4").isEnabled)
        // Turning the switch off restores 3_4 but leaves the taken 3_5 disabled.
        assertFalse(hall.binding.legendLayout.findViewWithTag<View>("3_5").isEnabled)
    }

    @Test
    fun theLoveSeatHallExplainsItsLoveSeatsAndSellsTheLastRowAsThem() {
        // Session index 1 of the first top movie's first day is the love-seat hall.
        host.openHall(1)
        val hall = host.shown<CinemaHallFragment>()
        hall.binding.dateTextView.performClick()
        val info = ShadowDialog.getLatestDialog()
        info.findViewById<View>(R.id.okTextView).performClick()
        assertFalse(info.isShowing)

        host.seat("9_1").isChecked = true
        val row = host.waitFor { host.activity.findViewById<RecyclerView>(R.id.selectedSeatsRecyclerView).getChildAt(0) }
        // The price is read from the first row of the selected-seats list, which only exists once
        // the check has been handled.
        assertEquals("5,000 AMD", text(row.findViewById(R.id.priceTextView)))
    }

    @Test
    fun thePremiumSessionExplainsTheVipHallAndOpensItWithoutTheAccessibilitySwitch() {
        host.waitFor { host.activity.findViewById<RecyclerView>(R.id.topMoviesRecyclerView).getChildAt(0) }.performClick()
        // The first movie's premium session is on its second day
        val days = host.waitFor { host.activity.findViewById<RecyclerView>(R.id.sessionRecyclerView).takeIf { it.adapter?.itemCount == 2 } }
        // Index 1 of the day pages is the second day, the one that holds the premium session.
        val day = HomeTabs.item(days, 1)
        val premium = host.waitFor { day.findViewById<View>(R.id.premiumSessionLayout) }
        premium.findViewById<View>(R.id.premiumSessionInfoTextView).performClick()
        val info = ShadowDialog.getLatestDialog()
        assertEquals(host.activity.getString(R.string.vip_and_loveseats_info), text(info.findViewById(android.R.id.message)))
        info.dismiss()

        // tap sends raw touch events, and the premium layout is opened through them rather than
        // through performClick.
        host.tap(premium)
        val hall = host.shown<CinemaHallFragment>()
        assertEquals(host.activity.getString(R.string.premium_hall), hall.binding.toolbar.title.toString())
        assertEquals(View.GONE, hall.binding.switchMaterial.visibility)
    }
}
