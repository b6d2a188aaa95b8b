/*
 * Holds the phone number, device ID and OS type for a verification-code request, written by Gson
 * under the annotated field names.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import app.common2.Prefs
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

@Keep
data class GetVerificationCodeRequestModel @JvmOverloads constructor(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("DeviceId")
    private val deviceId: String = Prefs.getString("pref_unique_id", null).let {
        /**
         * An absent or empty stored ID is replaced by a fresh random UUID, saved first so that
         * later requests reuse it.
         */
        if (it.isNullOrEmpty()) UUID.randomUUID().toString().apply { Prefs.putValue("pref_unique_id", this) } else it
    },
    @SerializedName("OSType")
    private val osType: Int = 0
) : Serializable
