/*
 * Request body that names a card by CardId and adds the bonus use, card type and amount under
 * capitalized JSON keys.
 */
package com.weltatra.net.model.features.kid

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so callers can pass only the fields they set, by name.
 */
@Keep
data class DepositeKidVPosByBindingRequestModel (
    @SerializedName("CardId")
    val cardId: String? = null,
    @SerializedName("UseBonus")
    val useBonus: Boolean? = null,
    @SerializedName("CardType")
    val cardType: Int? = null,
    @SerializedName("Amount")
    val amount: Double? = null,
) : Serializable
