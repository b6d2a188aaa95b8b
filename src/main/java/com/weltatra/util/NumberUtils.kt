/*
 * Formats money amounts as text. It rounds half up first, then groups digits by three with ',' and
 * shows at most two decimals.
 */
package com.weltatra.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object NumberUtils {
    /**
     * Fixed symbols keep the separators the same whatever the device locale.
     */
    private val sumFormatter: DecimalFormat by lazy {
        val symbols =  DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        }
        DecimalFormat().apply {
            decimalFormatSymbols = symbols

            groupingSize = 3
            isGroupingUsed = true

            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }
    }

    @JvmStatic
    @JvmOverloads
    fun formatSum(sum: BigDecimal?, scale: Int = 2): String {
        // Null becomes zero. At scale 2, 1234.565 gives "1,234.57", and 5.00 gives "5".
        val roundedSum = (sum ?: BigDecimal.ZERO).setScale(scale, BigDecimal.ROUND_HALF_UP)
        return sumFormatter.format(roundedSum)
    }
}
