/*
 * Holds one card record as Gson maps it from JSON, with each field bound to its capitalized JSON
 * key by @SerializedName.
 */
package com.weltatra.net.model.features.shared

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key missing from the JSON leaves that field
 * null.
 */
@Keep
data class CardModel(
    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("CardId")
    val cardId: String? = null,

    @SerializedName("UserId")
    val UserId: String? = null,

    @SerializedName("CardType")
    val cardType: Int? = null,

    @SerializedName("CardNumber")
    val cardNumber: String? = null,

    @SerializedName("Currency")
    val currency: String? = null,

    @SerializedName("CreationDate")
    val creationDate: String? = null,

    @SerializedName("IsArchived")
    val IsArchived: Boolean? = null,

    @SerializedName("ArchivedDate")
    val archivedDate: String? = null
) : java.io.Serializable
