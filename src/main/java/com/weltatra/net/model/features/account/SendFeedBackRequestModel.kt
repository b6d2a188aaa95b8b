/*
 * Builds a feedback request whose DeviceId defaults to an identifier kept in Prefs, which is
 * created once and then reused.
 */
package com.weltatra.net.model.features.account

import androidx.annotation.Keep
import app.common2.Prefs
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendFeedBackRequestModel @JvmOverloads constructor(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("DeviceId")
    private val deviceId: String = uniqueDeviceId()
) : Serializable {

    companion object {
        /**
         * Reads "pref_unique_id" from Prefs. When that value is null or empty, it makes a random
         * UUID and saves it, so later requests send the same id.
         */
        private fun uniqueDeviceId(): String {
            var uniqueId = Prefs.getString("pref_unique_id", null)
            if (uniqueId == null || uniqueId.isEmpty()) {
                // Prefs not found for unique device id, generating random and saving..
                uniqueId = java.util.UUID.randomUUID().toString()
                Prefs.putValue("pref_unique_id", uniqueId)
            }

            return uniqueId
        }
    }
}
