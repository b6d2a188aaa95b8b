/*
 * Request body that carries a new first and last name for an account update, which Gson writes
 * under PascalCase keys.
 */
package com.weltatra.net.model.features.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AccountDetailsUpdateRequestModel(
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?
) : Serializable
