/*
 * Pairs a payment type label with an exact BigDecimal price read by Gson. Either one is null when
 * its key is missing.
 */
package com.weltatra.net.model.features.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

@Keep
data class PaymentDetailsModel(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("Price")
    val price: BigDecimal?
) : Serializable
