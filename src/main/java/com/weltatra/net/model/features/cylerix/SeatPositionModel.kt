/*
 * One row of a seating area read from JSON, listing its columns. Gson matches the
 * "RowPhisycalIndex" key exactly as spelled.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class SeatPositionModel(
    @SerializedName("AreaNumber")
    val areaNumber: Int,

    @SerializedName("AreaCategoryCode")
    val areaCategoryCode: String,

    @SerializedName("RowIndex")
    val rowIndex: Int,

    @SerializedName("RowPhisycalIndex")
    val rowPhisycalIndex: Int,

    @SerializedName("Columns")
    val columns: List<ColumnModel>
): Serializable
