/*
 * Request body for a Cylerix VPos payment by Idram, listing the concession items and whether a
 * bonus is used.
 */
package com.weltatra.net.model.features.shared

import androidx.annotation.Keep

import com.weltatra.net.model.features.cylerix.AddConcessionItemModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * useBonus defaults to null, while concessionItems has no default and must always be given.
 */
@Keep
data class CylerixVPosByIdramRequestModel(
    @SerializedName("UseBonus")
    val useBonus: Boolean? = null,

    @SerializedName("ConcessionItems")
    val concessionItems: ArrayList<AddConcessionItemModel>
) : Serializable
