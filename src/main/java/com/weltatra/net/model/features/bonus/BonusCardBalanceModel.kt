/*
 * Wraps a card balance: one nullable BigDecimal read by Gson from the Point key.
 */
package com.weltatra.net.model.features.bonus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

@Keep
data class BonusCardBalanceModel(
    @SerializedName("Point")
    val point: BigDecimal?
) : Serializable
