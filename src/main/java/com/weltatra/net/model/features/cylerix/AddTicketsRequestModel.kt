/*
 * Request body that pairs a session id with the seats chosen for it, keyed for Gson.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class AddTicketsRequestModel(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("SelectedSeats") val selectedSeats: List<SeatModel>
):Serializable
