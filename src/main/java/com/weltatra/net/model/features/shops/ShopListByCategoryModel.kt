/*
 * Holds one shop entry that Gson builds from JSON keys such as "Id" and "FullName". Every field is
 * nullable, so a missing key leaves null. Being Serializable, the whole entry can go through Java
 * serialization.
 */
package com.weltatra.net.model.features.shops

import androidx.annotation.Keep
import com.weltatra.net.model.features.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ShopListByCategoryModel(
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
        @SerializedName("HasSale")
        val hasSale: Boolean?,
        @SerializedName("RequestName")
        val requestName: String?,
        @SerializedName("FullName")
        val fullName: LocalizedString?
): Serializable
