package com.weltatra.net.model.features.kid

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.common2.Prefs
import java.io.Serializable

/**
 * Lang is fixed when the object is built, so a later language change doesn't alter it;
 * construction throws if Prefs.preferences was never set up.
 */
@Keep
data class DepositKidByVPosRequestModel(
    @SerializedName("BindCard")
    val bindCard: Boolean?,
    @SerializedName("CardType")
    val cardType: Int?,
    @SerializedName("UseBonus")
    val useBonus: Boolean?,
    @SerializedName("Amount")
    val amount: Double?,
    // 2 when the stored language is English, 0 otherwise
    @SerializedName("Lang")
    private val lang: Int = if ((Prefs.preferences
        ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate."))
            .getString("pref_language", "hy") == "en"
    ) 2 else 0,
) : Serializable
