/*
 * Holds the details of one record read by Gson, including names, working hours and weekdays,
 * images, links and two balances. Every field is nullable and defaults to null, so a Kotlin caller
 * can build it from any subset of values.
 */
package com.weltatra.net.model.features.kid

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString

import java.io.Serializable
import java.math.BigDecimal

/**
 * Work times stay as raw strings and weekdays as plain integers, and nothing here parses or checks
 * them. Balances use BigDecimal to keep exact decimal values.
 */
@Keep
data class KidInfoModel(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("FullName") val fullName: LocalizedString? = null,
    @SerializedName("State") val state: String? = null,
    @SerializedName("Description") val description: LocalizedString? = null,
    @SerializedName("StartWorkTime") val startWorkTime: String? = null,
    @SerializedName("EndWorkTime") val endWorkTime: String? = null,
    @SerializedName("StartWorkWeekday") val startWorkWeekday: Int? = null,
    @SerializedName("EndWorkWeekday") val endWorkWeekday: Int? = null,
    @SerializedName("ImageIds") val imageIds: List<String>? = null,
    @SerializedName("URL") val url: String? = null,
    @SerializedName("FacebookURL") val facebookUrl: String? = null,
    @SerializedName("InstagramURL") val instagramUrl: String? = null,
    @SerializedName("Balance") val balance: BigDecimal? = null,
    @SerializedName("BonusBalance") val bonusBalance: BigDecimal? = null,
) : Serializable
