/*
 * Static helpers that turn a date-time string into a clock time and an image name into a full
 * image address.
 */
package app.common2;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class MediaFormatter
{
    public static final MediaFormatter INSTANCE = new MediaFormatter();

    // Converts a "yyyy-MM-dd HH:mm" value to "HH:mm"
    public static String formatDateTime(String inputFormat)
    {
        // A null input returns this empty string without any parsing.
        String formatted = "";

        if(inputFormat != null)
        {
            // Both formats use the device's default locale.
            SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            SimpleDateFormat formatOut = new SimpleDateFormat("HH:mm", Locale.getDefault());
            formatted = app.util.EditTextHelper.formatDate(Calendar.getInstance(), "calendar", formatIn, inputFormat, formatOut,
                    "formatOut.format(calendar.time)");
        }

        return formatted;
    }

    public static String imageUrl(String imageSimple)
    {
        // The image name is appended after the base from apiUrl followed by the
        // Images/MobileImage/ path.
        return app.util.EditTextHelper.concat(apiUrl("https://mobileapi.shop.example/api/") + "Images/MobileImage/", imageSimple);
    }
}
