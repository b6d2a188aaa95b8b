/*
 * Holds the reply to a VPos order completion: a redirect URL and an order id, both nullable.
 */
package com.weltatra.net.model.features.shared

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class CompleteCyleRixOrderByVPosResponseModel(
    @SerializedName("RedirectToUrl")
    val redirectToUrl: String?,

    @SerializedName("OrderId")
    val orderId: String?
) : Serializable
