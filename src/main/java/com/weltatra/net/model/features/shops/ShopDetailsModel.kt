/*
 * Carries the full record for one shop as Gson reads it from JSON, nesting a list of
 * ShopOfferModel offers alongside LocalizedString texts. Every property is nullable, so a key
 * missing from the response leaves that property null.
 */
package com.weltatra.net.model.features.shops

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString
import java.io.Serializable

/**
 * Work hours stay raw strings and weekdays raw integers with no parsing here, so any format or
 * range check falls to whoever reads them; the same holds for the URL and phone texts.
 */
@Keep
data class ShopDetailsModel(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("TopImageId")
    val topImageId: String?,
    @SerializedName("LogoImageId")
    val logoImageId: String?,
    @SerializedName("ListImageId")
    val listImageId: String?,
    @SerializedName("OrderId")
    val orderId: Long?,
    @SerializedName("Categories")
    val categories: List<String>?,
    @SerializedName("FullName")
    val fullName: LocalizedString?,
    @SerializedName("RequestName")
    val requestName: String?,
    @SerializedName("Description")
    val description: LocalizedString?,
    @SerializedName("StartWorkTime")
    val startWorkTime: String?,
    @SerializedName("EndWorkTime")
    val endWorkTime: String?,
    @SerializedName("StartWorkWeekday")
    val startWorkWeekday: Int?,
    @SerializedName("EndWorkWeekday")
    val endWorkWeekday: Int?,
    @SerializedName("ImageIds")
    val imageIds: List<String>?,
    @SerializedName("Offers")
    val offers: List<ShopOfferModel>?,
    @SerializedName("HasSale")
    val hasSale: Boolean?,
    @SerializedName("URL")
    val url: String?,
    @SerializedName("FacebookURL")
    val facebookUrl: String?,
    @SerializedName("InstagramURL")
    val instagramUrl: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?
) : Serializable
