/*
 * Describes one screening session as Gson maps it from the JSON keys in the annotations. On each
 * read it derives two values from its raw strings: a Date parsed from the session date, and a
 * spaced hour-minute text from the session time.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Keep
data class MovieSessionModel(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("SessionDate") val sessionDate: String,
    @SerializedName("SessionTime") val sessionTime: String,
    @SerializedName("ShowTime") val showTime: String,
    @SerializedName("TranslationLanguage") val translationLanguage: Int,
    @SerializedName("TicketPrice") val ticketPrice: BigDecimal,
    @SerializedName("SessionAttriute") val sessionAttriute: String,
    @SerializedName("ScreenName") val screenName: String,
    @SerializedName("Tickets") val tickets: MutableList<TicketModel>
) : Serializable {

    /**
     * Parses sessionDate as day-month-year in the device locale, so "05-03-2024" yields midnight
     * of 5 March 2024. Text that doesn't match the pattern makes parse throw ParseException.
     */
    val sessionFormattedDate: Date
        get() {
            return if (sessionDate != null) {
                val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

                val calendar = Calendar.getInstance()
                calendar.time = formatter.parse(sessionDate)

                calendar.time
            } else {
                Date()
            }
        }

    val sessionFormattedTime: String
        get() {
            return if (sessionTime != null) {
                val formatterTime = SimpleDateFormat("HH:mm", Locale.getDefault())
                val formatterTimeOut = SimpleDateFormat("HH : mm", Locale.getDefault())

                val calendar = Calendar.getInstance()
                calendar.time = formatterTime.parse(sessionTime)

                // Reformats sessionTime by going through a parsed Date, so "18:30" comes out as
                // "18 : 30".
                formatterTimeOut.format(calendar.time)
            } else {
                ""
            }
        }
}
