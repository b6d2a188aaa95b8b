/*
 * Static helpers that the screens call with Kotlin-style null checks. The field readers and
 * errorText check their argument with Intrinsics, which throws NullPointerException naming the
 * passed expression; the other methods wrap one framework or StringBuilder call. isEmpty and
 * getLength go through getText, so its check and its String conversion hold for them too. Nothing
 * is kept between calls, but the StringBuilder methods change the builder they are given.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.common2.GlideRequestBuilder;
import app.common2.GlideRequestManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared steps of the screens, navigation arguments and adapters. Each String parameter
 * called name is the expression the caller passes, used in the message when that value is null.
 */
public final class EditTextHelper
{
    private EditTextHelper()
    {
    }

    // True when the field's text is empty
    public static boolean isEmpty(EditText editText, String name)
    {
        return getText(editText, name).length() == 0;
    }

    // The field's text as a String
    public static String getText(EditText editText, String name)
    {
        Intrinsics.checkNotNullExpressionValue(editText, name);
        // String.valueOf calls the Editable's toString, giving the text as it is at this moment as
        // an immutable String.
        return String.valueOf(editText.getText());
    }

    // The length of the field's text
    public static int getLength(EditText editText, String name)
    {
        return getText(editText, name).length();
    }

    // Shows the string resource as the layout's error
    public static void setErrorText(TextInputLayout layout, String name, Fragment fragment, String contextName, int resId)
    {
        layout.setError(errorText(layout, name, fragment, contextName, resId));
    }

    // The string resource, read through the fragment's context, for the layout's error
    public static String errorText(TextInputLayout layout, String name, Fragment fragment, String contextName, int resId)
    {
        Intrinsics.checkNotNullExpressionValue(layout, name);
        // requireContext throws IllegalStateException when the fragment is not attached, before
        // the Intrinsics check runs.
        android.content.Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return context.getResources().getString(resId);
    }

    public static StringBuilder newBuilder(String start)
    {
        return new StringBuilder(start);
    }

    // Appends the value and the suffix and returns the whole text
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix)
    {
        // The builder keeps both appends, so a later call on it continues from this text. Example:
        // a builder started with a prefix, value 5 and suffix " min" yields that prefix followed
        // by "5 min".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second)
    {
        return first + second;
    }

    // Whether the navigation bundle has the argument; the bundle reads its values with the class
    // loader of the arguments class
    public static boolean checkBundleHasKey(Bundle bundle, String name, Class<?> argsClass, String key)
    {
        Intrinsics.checkNotNullParameter(bundle, name);
        // The loader must be set before containsKey, because that call unparcels the bundle, and
        // custom Parcelable values need the app's class loader.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    // The class name followed by the message
    public static String appendClassName(Class<?> type, StringBuilder builder, String message)
    {
        builder.append(type.getName());
        builder.append(message);
        return builder.toString();
    }

    // A Glide request for the image at the base URL followed by the id
    public static GlideRequestBuilder<Drawable> load(String baseUrl, Object id, GlideRequestManager requestManager)
    {
        // The id is joined by plain string concatenation, so the base URL must already end with
        // whatever separator the path needs.
        return requestManager.loadFromString(baseUrl + id);
    }

    // Sets the calendar to the input parsed with formatIn and returns its time written with
    // formatOut
    public static String formatDate(Calendar calendar, String name, SimpleDateFormat formatIn, String input,
                                    SimpleDateFormat formatOut, String resultName)
    {
        Intrinsics.checkNotNullExpressionValue(calendar, name);
        try
        {
            // The calendar keeps the parsed time after the call. A parse failure leaves the
            // calendar unchanged and is rethrown unchecked as IllegalArgumentException.
            calendar.setTime(formatIn.parse(input));
        }
        catch(ParseException e)
        {
            throw new IllegalArgumentException(e);
        }
        // Example: with formatIn "dd.MM.yyyy" and formatOut "dd MMMM", the input's day comes back
        // with the month spelled out in formatOut's locale.
        String result = formatOut.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }
}
