/*
 * Drives SeatSelectionAdapter directly under Robolectric, creating and binding its view holders by
 * hand. It checks each seat's ticket type, its shown price and the totals callback. The callback
 * appends every (total, bonus) pair to totals, so the checks read totals.last() for the latest
 * report. In every case the bonus is a tenth of the total, for example 2000 gives 200.
 */
package app.cylerix.seats

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.weltatra.net.model.features.cylerix.SelectedSeatModel
import com.weltatra.net.model.features.cylerix.TicketModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The prices the selected-seat list gives each seat, and the totals it reports. */
@RunWith(RobolectricTestRunner::class)
class SeatSelectionAdapterTest {
    /**
     * Wraps the application in a Material Components theme so that views requiring one can
     * inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )
    private val totals = mutableListOf<Pair<BigDecimal, BigDecimal>>()

    /**
     * The code serves as both string arguments, and the price becomes a BigDecimal.
     */
    private fun ticket(code: String, price: Int) = TicketModel(BigDecimal(price), code, code)

    /**
     * Index and physical index get the same values, so the row label shows the numbers passed, as
     * in "Row 3, seat 4".
     */
    private fun seat(row: Int, column: Int) = SelectedSeatModel(rowPhisycalIndex = row).apply {
        columnIndex = column
        columnPhysicalIndex = column
        rowIndex = row
    }

    private fun adapter(loveSeats: Boolean, vararg tickets: TicketModel) =
        SeatSelectionAdapter(context, tickets.toList(), loveSeats) { total, bonus -> totals += total to bonus }

    /**
     * A FrameLayout is enough as a parent for inflation, and view type 0 is used for every row.
     */
    private fun bind(adapter: SeatSelectionAdapter, position: Int) =
        adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun adultSeatCanBeSwitchedToAChildTicket() {
        val adapter = adapter(false, ticket("0001", 2000), ticket("0002", 1500))
        adapter.addSeat(seat(3, 4))
        // Adding the same row and seat a second time adds no row, so the count stays 1.
        adapter.addSeat(seat(3, 4))
        val holder = bind(adapter, 0)

        assertEquals(1, adapter.itemCount)
        assertEquals("Row 3, seat 4", holder.seatPositionView.text.toString())
        assertEquals("2,000 AMD", holder.priceView.text.toString())
        assertEquals(View.VISIBLE, holder.seatGroup.visibility)
        assertEquals(BigDecimal(2000) to BigDecimal(200), totals.last())

        // Checking the switch reprices the seat to ticket 0002 at 1500 and reports new totals at
        // once, with no rebind.
        holder.kidSeatSwitch.isChecked = true
        assertEquals("1,500 AMD", holder.priceView.text.toString())
        assertEquals("0002", adapter.selectedSeats[0].ticketTypeCode)
        assertEquals(BigDecimal(1500) to BigDecimal(150), totals.last())

        // Another seat rebinds every row: the child ticket stays
        adapter.addSeat(seat(3, 5))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("1,500 AMD", holder.priceView.text.toString())
        assertEquals("0002", adapter.selectedSeats[0].ticketTypeCode)

        adapter.removeSeat(seat(3, 5))
        adapter.removeSeat(seat(3, 4))
        assertEquals(0, adapter.itemCount)
        // With no seats left, the last report is zero for both the total and the bonus.
        assertEquals(BigDecimal.ZERO to BigDecimal.ZERO, totals.last())
    }

    @Test
    fun vipHallSellsVipTicketsWithoutChildOption() {
        val adapter = adapter(false, ticket("0004", 6000))
        adapter.addSeat(seat(1, 2))
        val holder = bind(adapter, 0)

        assertEquals("6,000 AMD", holder.priceView.text.toString())
        // With a single ticket type, seatGroup is hidden and the seat still gets 0004.
        assertEquals(View.GONE, holder.seatGroup.visibility)
        assertEquals("0004", adapter.selectedSeats[0].ticketTypeCode)
    }

    @Test
    fun lastRowOfTheLoveSeatHallTakesTheLoveTicket() {
        val adapter = adapter(true, ticket("0001", 2200), ticket("0002", 1600), ticket("0005", 5000))
        adapter.addSeat(seat(9, 1))
        adapter.addSeat(seat(2, 1))
        bind(adapter, 0)
        bind(adapter, 1)

        assertEquals("0005", adapter.selectedSeats[0].ticketTypeCode)
        assertEquals("0001", adapter.selectedSeats[1].ticketTypeCode)
        // Row 9 takes ticket 0005 at 5000 and row 2 the 0001 ticket at 2200, so 5000 + 2200 =
        // 7200, with a bonus of 720.
        assertEquals(BigDecimal(7200) to BigDecimal(720), totals.last())
    }
}
