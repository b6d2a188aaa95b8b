/*
 * Holds movie data parsed by Gson, with one helper that reformats the first session time for
 * display.
 */
package com.weltatra.net.model.features.cylerix

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Keep
data class MovieModel(
    @SerializedName("MovieId")
    val movieId: String?,
    @SerializedName("MovieName")
    val movieName: LocalizedString?,
    @SerializedName("FirstSessionTime")
    val firstSessionTime: String?,
    @SerializedName("Imdb")
    val imdb: Double?,
    @SerializedName("Kinopoisk")
    val kinopoisk: Double?,
    @SerializedName("GenresTranslation")
    val genres: LocalizedString?
) : Serializable {
    /**
     * Parses firstSessionTime as day-month-year with 24-hour time and reprints it with an
     * abbreviated month name in the device locale, so the day, year and time stay and the month
     * number becomes a short month name. A null time gives an empty string, and text that does not
     * match the input pattern makes parse throw a ParseException.
     */
    fun getSessionTime(): String {
        return if (firstSessionTime != null) {
            val formatIn = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
            val formatOut = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
            formatOut.format(Calendar.getInstance().apply { time = formatIn.parse(firstSessionTime) }.time)
        } else ""
    }
}
