/*
 * Builds the application-state request body, sending the notification id and language along with
 * the stored device id and a fixed OS type of 0.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import app.common2.Prefs
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

@Keep
data class ApplicationStateRequestModel(
    @SerializedName("NotifyId")
    val notifyId: String?,

    // Stored device id, created and saved on first use
    @SerializedName("DeviceId")
    private val deviceId: String = Prefs.getString("pref_unique_id", null)
        .takeIf { !it.isNullOrEmpty() }
        ?: UUID.randomUUID().toString().apply { Prefs.putValue("pref_unique_id", this) },

    @SerializedName("OSType")
    private val osType: Int = 0

) : Serializable {
    // Because it is declared in the body and not the constructor, language is left out of the
    // generated equals, hashCode, toString and copy.
    @SerializedName("Language")
    var language: String? = null
        set(value) {
            // Stores "hy" in any letter case as "am". Every other value, null included, is kept as
            // given.
            field = if (value.equals("hy", ignoreCase = true)) "am"
            else value
        }
}
