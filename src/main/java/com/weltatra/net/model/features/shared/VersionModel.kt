/*
 * Holds a Gson-mapped version record and turns its text Android version into a whole number.
 */
package com.weltatra.net.model.features.shared

import androidx.annotation.Keep
import app.json.GsonAmounts
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VersionModel(
    @SerializedName("Version")
    val version: Long = 0L,
    @SerializedName("AndroidVersion")
    val androidVersion: String?
) : Serializable {

    fun getAppVersion(): Int {
        val gson: Gson = GsonAmounts.gson
        androidVersion?.let {
            return try {
                // Parses as a double and drops the fraction, so "12.9" gives 12; unparsable text
                // or a null androidVersion gives 0.
                it.toString().toDouble().toInt()
            } catch (e: Exception) {
                0
            }
        }
        return 0
    }
}
