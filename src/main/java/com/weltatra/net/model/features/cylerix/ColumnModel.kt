/*
 * Gson-parsed, Serializable record that describes one column as four integers read from PascalCase
 * JSON keys, kept intact under shrinking by @Keep.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class ColumnModel(
    @SerializedName("Column")
    val column: Int,
    @SerializedName("ColumnPhysicalIndex")
    val columnPhysicalIndex: Int,
    @SerializedName("Priority")
    val priority: Int,
    @SerializedName("Status")
    val status: Int
) : Serializable
