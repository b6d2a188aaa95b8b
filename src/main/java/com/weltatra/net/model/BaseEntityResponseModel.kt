/*
 * Wraps a single payload of type T, which Gson reads from the JSON "Data" field, on top of
 * BaseResponseModel.
 */
package com.weltatra.net.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseEntityResponseModel<T>(
    @SerializedName("Data") val data: T
) : BaseResponseModel()
