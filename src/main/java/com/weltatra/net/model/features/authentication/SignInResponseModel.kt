/*
 * Holds the user ID and authorization string read from a sign-in reply by the annotated JSON
 * names.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SignInResponseModel(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("Authorization")
    val authorization: String
) : Serializable
