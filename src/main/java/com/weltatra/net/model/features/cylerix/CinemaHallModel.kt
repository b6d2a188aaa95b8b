/*
 * Holds one screen's data, including its ticket and seat-position lists, parsed by Gson from JSON
 * whose PascalCase keys are mapped through @SerializedName. Gson fills fields by reflection, so a
 * key missing from the JSON can leave a non-null typed field such as screenName null. Serializable
 * lets the object go through Java serialization when its list elements are Serializable too.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class CinemaHallModel(
    @SerializedName("ScreenName")
    val screenName: String,
    @SerializedName("ScreenNumber")
    val screenNumber: Int,
    @SerializedName("AvailableTicketsCount")
    val availableTicketsCount: Int,
    @SerializedName("NumberOfSeats")
    val numberOfSeats: Int,
    @SerializedName("RowCount")
    val rowCount: Int,
    @SerializedName("ColumnCount")
    val columnCount: Int,
    @SerializedName("PricePerTicket")
    val pricePerTicket: Double,
    @SerializedName("TrailerUrl")
    val trailerUrl: String?,
    @SerializedName("TrailerUrlCode")
    val trailerUrlCode: String?,
    @SerializedName("Tickets")
    val tickets: List<TicketModel>,
    @SerializedName("SeatPosition")
    val seatPosition: List<SeatPositionModel>
) : Serializable
