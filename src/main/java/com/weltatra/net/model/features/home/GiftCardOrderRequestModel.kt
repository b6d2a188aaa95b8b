/*
 * Holds the fields of a buyer, a recipient, an amount, a note and a delivery flag, each mapped to
 * a PascalCase JSON key through Gson's SerializedName. Every property is a mutable var that
 * defaults to null, so an instance can be created empty and filled one field at a time before it
 * is serialized.
 */
package com.weltatra.net.model.features.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinkers from removing or renaming the class, and the SerializedName keys stay
 * fixed even if a Kotlin property is renamed.
 */
@Keep
data class GiftCardOrderRequestModel(
    @SerializedName("Amount")
    var amount:Double? = null,

    @SerializedName("BuyerFirstName")
    var buyerFirstName: String? = null,

    @SerializedName("BuyerLastName")
    var buyerLastName:String? = null,

    @SerializedName("BuyerPassport")
    var buyerPassport:String? = null,

    @SerializedName("BuyerPhoneNumber")
    var buyerPhoneNumber:String? = null,

    @SerializedName("BuyerEmail")
    var buyerEmail:String? = null,

    @SerializedName("RecipientFirstName")
    var recipientFirstName:String? = null,

    @SerializedName("RecipientLastName")
    var recipientLastName:String? = null,

    @SerializedName("RecipientAddress")
    var recipientAddress:String? = null,

    @SerializedName("RecipientPhoneNumber")
    var recipientPhoneNumber:String? = null,

    @SerializedName("Note")
    var note:String? = null,

    @SerializedName("DeliverToRecipient")
    var deliverToRecipient:Boolean? = null,
):Serializable
