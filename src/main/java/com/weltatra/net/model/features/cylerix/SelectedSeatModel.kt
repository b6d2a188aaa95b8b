/*
 * A picked seat that adds a kid flag, a ticket price and a physical row index to SeatModel.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep

import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class SelectedSeatModel(
    var isKidSeat: Boolean = false,
    var ticketPrice: BigDecimal? = BigDecimal.ZERO,
    var rowPhisycalIndex: Int? = null
): SeatModel() {
    /**
     * Keeps ticketPrice's scale, so 125 gives 12 after half-even rounding of 12.5; null when
     * ticketPrice is null.
     */
    val bonusPrice: BigDecimal? get() = ticketPrice?.divide(BigDecimal.TEN, RoundingMode.HALF_EVEN)
}
