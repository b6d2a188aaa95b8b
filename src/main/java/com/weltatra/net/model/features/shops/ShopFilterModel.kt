/*
 * Holds one filter option read by Gson; all three properties default to null, so it can also be
 * built empty in code.
 */
package com.weltatra.net.model.features.shops

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString
import java.io.Serializable

@Keep
data class ShopFilterModel(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Language")
    val language: String? = null,
    @SerializedName("Name")
    val name: LocalizedString? = null
) : Serializable
