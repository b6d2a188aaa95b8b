/*
 * A Gson-mapped feedback entry holding an id, a title, the creation date as text, a message and an
 * integer type, all fixed at construction. getDate derives a display string from the raw date; the
 * other getters return fields unchanged.
 */
package com.weltatra.net.model.features.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@Keep
public final class FeedBackModel implements Serializable {

    @SerializedName("Id")
    private final String id;

    @SerializedName("Title")
    private final String title;

    @SerializedName("CreatedDate")
    private final String createdDate;

    @SerializedName("Message")
    private final String message;

    @SerializedName("Type")
    private final Integer type;

    public FeedBackModel(String id, String title, String createdDate, String message, Integer type) {
        this.id = id;
        this.title = title;
        this.createdDate = createdDate;
        this.message = message;
        this.type = type;
    }

    public final String getCreatedDate() {
        return createdDate;
    }

    /**
     * Parses createdDate as day-month-year plus hour:minute. It rewrites it as hour:minute, a
     * literal " * ", then the day, the abbreviated month name and the year, with the month name in
     * the device's default locale.
     */
    public final String getDate() {
        String inputDate = this.createdDate;
        if (inputDate != null) {
            SimpleDateFormat formatIn = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            SimpleDateFormat formatOut = new SimpleDateFormat("HH:mm * dd MMM yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(formatIn.parse(inputDate));
            } catch (ParseException e) {
                // Text that does not match the input pattern is not swallowed; the ParseException
                // surfaces as an unchecked RuntimeException to the caller.
                throw new RuntimeException(e);
            }
            return formatOut.format(calendar.getTime());
        }
        // A null createdDate yields an empty string, not an exception.
        return "";
    }

    public final String getId() {
        return id;
    }

    public final String getMessage() {
        return message;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getType() {
        return type;
    }
}
