/*
 * Gson-mapped reply holding a RedirectToUrl string and an OrderId string; either is null when the
 * JSON omits it.
 */
package com.weltatra.net.model.features.kid

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DepositKidByVPosResponseModel(
    @SerializedName("RedirectToUrl")
    val redirectToUrl: String?,
    @SerializedName("OrderId")
    val orderId: String?,
) : Serializable
