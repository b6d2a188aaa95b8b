/*
 * Request body of QR value, user id and password; each defaults to null, which Gson omits from
 * JSON by default.
 */
package com.weltatra.net.model.features.bonus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BindClubCardRequestModel(
    @SerializedName("Qr")
    val qr: String? = null,
    @SerializedName("UserId")
    val userId: String? = null,
    @SerializedName("Password")
    val password: String? = null
) : Serializable
