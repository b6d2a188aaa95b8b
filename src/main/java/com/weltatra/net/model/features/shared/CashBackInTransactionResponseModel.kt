/*
 * Carries the cash-back part of a transaction response, which Gson fills from the keys named in
 * @SerializedName.
 */
package com.weltatra.net.model.features.shared

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * The amounts are BigDecimal, which keeps decimal values exact, and all three fields may be null.
 */
@Keep
data class CashBackInTransactionResponseModel(
    @SerializedName("HasClubCard")
    val hasClubCard: Boolean?,

    @SerializedName("CashBack")
    val cashBack: BigDecimal?,

    @SerializedName("KidBonusAmount")
    val kidBonusAmount: BigDecimal?
) : Serializable
