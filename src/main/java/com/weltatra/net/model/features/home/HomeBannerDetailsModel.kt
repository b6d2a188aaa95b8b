/*
 * Maps JSON keys to read-only properties, with text fields as LocalizedString and images as a list
 * of id strings.
 */
package com.weltatra.net.model.features.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString
import java.io.Serializable

/**
 * No property has a default, so each must be passed when constructing directly, though any of them
 * may be null.
 */
@Keep
data class HomeBannerDetailsModel(
    @SerializedName("Id")
    val id: String?,

    @SerializedName("Name")
    val name: LocalizedString?,

    @SerializedName("AvailableUseBonus")
    val availableUseBonus: Boolean?,

    @SerializedName("Title")
    val title: LocalizedString?,

    @SerializedName("Description")
    val description: LocalizedString?,

    @SerializedName("PhoneNumber")
    val phoneNumber: String?,

    @SerializedName("ImageIds")
    val imageIds: List<String>?
) : Serializable
