/*
 * Holds one film's details as Gson maps them from JSON: localized texts, scores, a session list
 * and three date strings. The three date getters reformat those strings for display; each parses
 * with the same input pattern and returns an empty string when its field is null.
 */
package com.weltatra.net.model.features.cylerix;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.weltatra.net.model.features.LocalizedString;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Keep preserves the class and its members through code shrinking, which Gson's reflective field
 * filling relies on.
 */
@Keep
public final class MovieDetailsModel implements Serializable {

    @SerializedName("FilmId") private final String filmId;
    @SerializedName("MovieName") private final LocalizedString movieName;
    @SerializedName("MovieDescription") private final LocalizedString movieDescription;
    /**
     * Scores are boxed Doubles, so a missing value stays null and must be checked before unboxing.
     */
    @SerializedName("Kinopoisk") private final Double kinopoisk;
    @SerializedName("Imdb") private final Double imdb;
    @SerializedName("Premiere") private final String premiere;
    @SerializedName("TrailerUrl") private final String trailerUrl;
    @SerializedName("TrailerUrlCode") private final String trailerUrlCode;
    @SerializedName("FirstSessionTime") private final String firstSession;
    @SerializedName("DeadLine") private final String deadLine;
    @SerializedName("Rating") private final String rating;
    @SerializedName("Duration") private final String duration;
    @SerializedName("GenresTranslation") private final LocalizedString genres;
    @SerializedName("Directors") private final List<String> directors;
    @SerializedName("DirectorsTranslations") private final LocalizedString directorsTranslations;
    @SerializedName("CastsTranslation") private final LocalizedString castsTranslation;
    /**
     * When the JSON lacks the Sessions key this stays null; Gson does not substitute an empty
     * list.
     */
    @SerializedName("Sessions") private final List<MovieSessionModel> sessions;

    /**
     * Parameter order differs from field order, so callers must follow this signature rather than
     * the field layout.
     */
    public MovieDetailsModel(String trailerUrl, String trailerUrlCode, String filmId, String premiere, LocalizedString movieName, String firstSession, String deadLine, String rating, String duration, LocalizedString movieDescription, Double kinopoisk, Double imdb, LocalizedString genres, List<String> directors, LocalizedString directorsTranslations, LocalizedString castsTranslation, List<MovieSessionModel> sessions) {
        this.trailerUrl = trailerUrl;
        this.trailerUrlCode = trailerUrlCode;
        this.filmId = filmId;
        this.premiere = premiere;
        this.movieName = movieName;
        this.firstSession = firstSession;
        this.deadLine = deadLine;
        this.rating = rating;
        this.duration = duration;
        this.movieDescription = movieDescription;
        this.kinopoisk = kinopoisk;
        this.imdb = imdb;
        this.genres = genres;
        this.directors = directors;
        this.directorsTranslations = directorsTranslations;
        this.castsTranslation = castsTranslation;
        this.sessions = sessions;
    }

    public final LocalizedString getCastsTranslation() {
        return this.castsTranslation;
    }

    public final String getDeadLine() {
        return this.deadLine;
    }

    public final List<String> getDirectors() {
        return this.directors;
    }

    public final LocalizedString getDirectorsTranslations() {
        return this.directorsTranslations;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getFilmId() {
        return this.filmId;
    }

    public final String getFirstSession() {
        return this.firstSession;
    }

    public final LocalizedString getGenres() {
        return this.genres;
    }

    public final Double getImdb() {
        return this.imdb;
    }

    public final Double getKinopoisk() {
        return this.kinopoisk;
    }

    public final LocalizedString getMovieDescription() {
        return this.movieDescription;
    }

    public final LocalizedString getMovieName() {
        return this.movieName;
    }

    public final String getPremiere() {
        return this.premiere;
    }

    public final String getRating() {
        return this.rating;
    }

    public final List<MovieSessionModel> getSessions() {
        return this.sessions;
    }

    public final String getTrailerUrl() {
        return this.trailerUrl;
    }

    public final String getTrailerUrlCode() {
        return this.trailerUrlCode;
    }

    /**
     * Parses the deadline with pattern dd-MM-yyyy HH:mm and returns only its dd-MM-yyyy date part,
     * dropping hour and minute; text that does not match the pattern throws ParseException instead
     * of returning an empty string.
     */
    public final String getDeadLineTime() throws ParseException {
        String deadLine = this.deadLine;
        if (deadLine != null) {
            // Formatters are built on each call with the device's default locale. SimpleDateFormat
            // is lenient by default, so an out-of-range field such as day 32 rolls over into the
            // next month instead of failing.
            SimpleDateFormat formatIn = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            SimpleDateFormat formatOut = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            // Parsing and formatting both use the default time zone, so the date passes through
            // the Calendar unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatIn.parse(deadLine));
            return formatOut.format(calendar.getTime());
        }
        return "";
    }

    /**
     * Uses the same input pattern as the deadline, but the output keeps the time and writes the
     * month as MMM, an abbreviated name in the default locale's language, so the text differs by
     * device language.
     */
    public final String getFirstSessionTime() throws ParseException {
        String firstSession = this.firstSession;
        if (firstSession != null) {
            SimpleDateFormat formatIn = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            SimpleDateFormat formatOut = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatIn.parse(firstSession));
            return formatOut.format(calendar.getTime());
        }
        return "";
    }

    /**
     * Applies the getDeadLineTime conversion to the premiere field: the date is kept, the time
     * dropped, and null gives an empty string.
     */
    public final String getPremiereTime() throws ParseException {
        String premiere = this.premiere;
        if (premiere != null) {
            SimpleDateFormat formatIn = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            SimpleDateFormat formatOut = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatIn.parse(premiere));
            return formatOut.format(calendar.getTime());
        }
        return "";
    }
}
