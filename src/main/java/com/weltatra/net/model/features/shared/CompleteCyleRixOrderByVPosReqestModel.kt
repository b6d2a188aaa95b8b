package com.weltatra.net.model.features.shared

import androidx.annotation.Keep

import com.weltatra.net.model.features.cylerix.AddConcessionItemModel

import app.common2.Prefs

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Request body for completing a CyleRix order through VPos; lang is private, so it is set only by
 * its default, read from preferences.
 */
@Keep
data class CompleteCyleRixOrderByVPosReqestModel(
    @SerializedName("BindCard")
    val bindCard: Boolean,

    @SerializedName("CardType")
    val cardType: Int,

    @SerializedName("UseBonus")
    val useBonus: Boolean,

    @SerializedName("ConcessionItems")
    val concessionItems: ArrayList<AddConcessionItemModel>,

    @SerializedName("Lang")
    private val lang: Int = when (Prefs.getString("pref_language", "hy")) {
        "en" -> 2
        else -> {
            // Any stored language other than "en", including the "hy" default, is sent as 0; "en"
            // is sent as 2.
            0
        }
    }
) : Serializable
