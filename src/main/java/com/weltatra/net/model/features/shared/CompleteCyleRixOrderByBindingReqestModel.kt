package com.weltatra.net.model.features.shared

import androidx.annotation.Keep

import com.weltatra.net.model.features.cylerix.AddConcessionItemModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Request body completing a CyleRix order with the card given by cardId; all fields are required,
 * and concessionItems is an ArrayList.
 */
@Keep
data class CompleteCyleRixOrderByBindingReqestModel(
    @SerializedName("CardId")
    val cardId: String,

    @SerializedName("UseBonus")
    val useBonus: Boolean,

    @SerializedName("ConcessionItems")
    val concessionItems: ArrayList<AddConcessionItemModel>
) : Serializable
