/*
 * Holds a user's account profile as Gson reads it from PascalCase JSON keys. Every field is
 * nullable, so a key that is missing comes through as null instead of failing. Serializable lets
 * the model be passed through Java serialization.
 */
package com.weltatra.net.model.features.account

import androidx.annotation.Keep
import com.weltatra.net.model.features.shared.CardModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AccountDetailsModel(
    @SerializedName("UserId")
    val userId: String?,
    @SerializedName("ImageId")
    val imageId: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("IsNotify")
    val isNotify: Boolean?,
    @SerializedName("Language")
    val language: Int?,
    @SerializedName("Cards")
    val cards: List<CardModel>?

) : Serializable
