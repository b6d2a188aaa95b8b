/*
 * Sends a new password and its confirmation, with repeatPassword serialized under the
 * ConfirmPassword key.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ForgotPasswordRequestModel(
    @SerializedName("Password")
    val password: String,

    @SerializedName("ConfirmPassword")
    val repeatPassword: String,
) : Serializable
