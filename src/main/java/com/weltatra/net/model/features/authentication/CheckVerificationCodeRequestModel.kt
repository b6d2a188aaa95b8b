/*
 * Pairs a phone number with its verification code and adds the device id from the same
 * pref_unique_id key that ApplicationStateRequestModel uses. Whichever model is built first fixes
 * that id for the others.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import app.common2.Prefs
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

@Keep
data class CheckVerificationCodeRequestModel(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,

    @SerializedName("VerificationCode")
    val verificationCode: String,

    // Stored device id, created and saved on first use
    @SerializedName("DeviceId")
    private val deviceId: String = Prefs.getString("pref_unique_id", null)
        .takeIf { !it.isNullOrEmpty() }
        ?: UUID.randomUUID().toString().apply { Prefs.putValue("pref_unique_id", this) },

) : Serializable
