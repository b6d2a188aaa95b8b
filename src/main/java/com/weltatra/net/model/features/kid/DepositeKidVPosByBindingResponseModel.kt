/*
 * Gson-mapped reply holding only a nullable OrderId; @Keep stops code shrinking from removing the
 * class.
 */
package com.weltatra.net.model.features.kid

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DepositeKidVPosByBindingResponseModel(
    @SerializedName("OrderId")
    val orderId: String?
) : Serializable
