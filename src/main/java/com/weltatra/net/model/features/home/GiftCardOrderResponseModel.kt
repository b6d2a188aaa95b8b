/*
 * Carries one nullable RedirectToUrl string read from JSON; the constructor requires it
 * explicitly.
 */
package com.weltatra.net.model.features.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class GiftCardOrderResponseModel(
    @SerializedName("RedirectToUrl")
    var redirectToUrl:String?
):Serializable
