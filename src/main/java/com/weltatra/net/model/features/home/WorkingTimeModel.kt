/*
 * Holds a start and end time as strings and a start and end weekday as integers.
 */
package com.weltatra.net.model.features.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each value stays as it arrives in the JSON, unparsed and possibly null.
 */
@Keep
data class WorkingTimeModel(
    @SerializedName("StartWorkTime")
    val startWorkTime:String?,

    @SerializedName("EndWorkTime")
    val endWorkTime:String?,

    @SerializedName("StartWorkWeekday")
    val startWorkWeekday:Int?,

    @SerializedName("EndWorkWeekday")
    val endWorkWeekday:Int?,
):Serializable
