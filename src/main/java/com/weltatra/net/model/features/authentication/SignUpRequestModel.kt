/*
 * Holds sign-up data (phone number, password, repeated password, device ID and OS type) for Gson
 * serialization; the two passwords are sent as given, with no match check here.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import app.common2.Prefs
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

@Keep
data class SignUpRequestModel @JvmOverloads constructor(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("RepeatPassword")
    val repeatPassword: String,
    @SerializedName("DeviceId")
    private val deviceId: String = Prefs.getString("pref_unique_id", null).let {
        /**
         * When no ID is passed, the stored one is used, or a new UUID is generated and saved if
         * none exists.
         */
        if (it.isNullOrEmpty()) UUID.randomUUID().toString().apply { Prefs.putValue("pref_unique_id", this) } else it
    },
    @SerializedName("OSType")
    private val osType: Int = 0
) : Serializable
