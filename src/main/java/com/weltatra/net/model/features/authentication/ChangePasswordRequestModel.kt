/*
 * Carries the current password and the new one twice. repeatPassword goes out under the
 * ConfirmPassword key.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ChangePasswordRequestModel(
    @SerializedName("CurrentPassword")
    val currentPassword: String,

    @SerializedName("NewPassword")
    val newPassword: String,

    @SerializedName("ConfirmPassword")
    val repeatPassword: String,
) : Serializable
