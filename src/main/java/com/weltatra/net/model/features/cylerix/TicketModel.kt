/*
 * One ticket type read from JSON by Gson, with its price, description and code, and Serializable
 * as a whole.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

@Keep
data class TicketModel(
    @SerializedName("Price")
    val price: BigDecimal,

    @SerializedName("Description")
    val description: String,

    @SerializedName("TicketTypeCode")
    val ticketTypeCode: String
): Serializable
