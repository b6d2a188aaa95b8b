/*
 * Holds sign-in credentials plus a device ID for Gson serialization; if no ID is passed, it is
 * read from Prefs.
 */
package com.weltatra.net.model.features.authentication

import androidx.annotation.Keep
import app.common2.Prefs
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

@Keep
data class SignInRequestModel @JvmOverloads constructor(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("DeviceId")
    private val deviceId: String = Prefs.getString("pref_unique_id", null).let {
        /**
         * A missing or empty stored ID gets a new UUID, which is saved before use so every request
         * keeps sending it.
         */
        if (it.isNullOrEmpty()) UUID.randomUUID().toString().apply { Prefs.putValue("pref_unique_id", this) } else it
    }
) : Serializable
