/*
 * Request body for a new club card, sending personal details, password with confirmation and sex
 * as an Int.
 */
package com.weltatra.net.model.features.bonus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other models here, every field is var, so it can change after construction.
 */
@Keep
data class GetNewClubCardRequestModel(
    @SerializedName("FirstName")
    var firstName: String?,
    @SerializedName("LastName")
    var lastName: String?,
    @SerializedName("Email")
    var email: String?,
    @SerializedName("BirthDay")
    var birthDay: String?,
    @SerializedName("Password")
    var password: String?,
    @SerializedName("ConfirmPassword")
    var confirmPassword: String?,
    @SerializedName("Sex")
    var sex: Int?
    ) : Serializable
