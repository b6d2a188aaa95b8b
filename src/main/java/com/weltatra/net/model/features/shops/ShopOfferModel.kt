/*
 * Holds one shop offer that Gson builds from JSON: localized title and description, old and new
 * prices, and image ids. Any field may be null.
 */
package com.weltatra.net.model.features.shops

import androidx.annotation.Keep
import com.weltatra.net.model.features.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Prices are BigDecimal, so NumberUtils.formatSum can take them as they are, treating null as
 * zero.
 */
@Keep
data class ShopOfferModel(
        @SerializedName("Id")
        val id: String?,
        @SerializedName("Title")
        val title: LocalizedString?,
        @SerializedName("Description")
        val description: LocalizedString?,
        @SerializedName("OldPrice")
        val oldPrice: BigDecimal?,
        @SerializedName("NewPrice")
        val newPrice: BigDecimal?,
        @SerializedName("ImageId")
        val imageId: String?,
        @SerializedName("ImageIds")
        val imageIds: List<String>?
): Serializable
