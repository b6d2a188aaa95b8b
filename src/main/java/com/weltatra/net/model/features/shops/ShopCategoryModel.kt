/*
 * Models one shop category read by Gson, with a nullable title and orderId but a non-null id,
 * imageId and totalCount.
 */
package com.weltatra.net.model.features.shops

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString
import java.io.Serializable

/**
 * Kept from code shrinking so Gson can still reach the class and its fields by reflection.
 */
@Keep
data class ShopCategoryModel(
    @SerializedName("Id")
    val id: String,
    @SerializedName("ImageId")
    val imageId: String,
    @SerializedName("Title")
    val title: LocalizedString?,
    @SerializedName("OrderId")
    val orderId: Long?,
    @SerializedName("TotalCount")
    val totalCount: Int
) : Serializable
