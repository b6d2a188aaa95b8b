/*
 * Parses user-typed amounts into BigDecimal and holds one shared Gson instance configured once in
 * the static block.
 */
package app.json;

import android.text.Editable;
import android.widget.EditText;

import net.valnelor.MapDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Map;

public final class GsonAmounts
{
    // Empty or unparsable input gives zero
    public static final BigDecimal parseAmount(String amount)
    {
        BigDecimal amountDecimal;
        String amountNumber = amount != null ? StringsKt.trim((CharSequence) amount).toString() : null;
        // Everything except digits and dots is dropped, so "1,234.50 €" becomes "1234.50" and "-5"
        // becomes "5".
        amountNumber = amountNumber != null ? amountNumber.replaceAll("[^0-9.]", "") : null;

        if((amountNumber == null) || (amountNumber.length() == 0))
        {
            amountDecimal = BigDecimal.ZERO;
        }
        else
        {
            try
            {
                // stripTrailingZeros turns 1234.50 into 1234.5 and 100 into 1E+2, which equals 100
                // under compareTo but not under equals. Input such as "1.2.3" or "." throws here
                // and gives zero.
                amountDecimal = new BigDecimal(StringsKt.replace(amountNumber, ",", "", false)).stripTrailingZeros();
            }
            catch(Exception exception)
            {
                amountDecimal = BigDecimal.ZERO;
            }
        }

        return amountDecimal;
    }

    public static final BigDecimal parseEditTextAmount(EditText editText)
    {
        // A null EditText or null text reaches parseAmount as null, which gives zero.
        Editable text = (editText != null) ? editText.getText() : null;
        return parseAmount((text != null) ? text.toString() : null);
    }

    public static final Gson gson;

    static
    {
        GsonBuilder jsonBuilder = new GsonBuilder();
        // Maps with non-string keys are written as arrays of key-value pairs instead of using each
        // key's toString.
        jsonBuilder.enableComplexMapKeySerialization();
        // Long values are written as JSON strings, so 5L becomes "5".
        jsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);

        // Register the map deserializer for Map<String, ?> values
        Type mapType = new TypeToken<Map<String, ? extends Object>>() {}.getType();
        MapDeserializer mapDeserializer = new MapDeserializer();
        jsonBuilder.registerTypeAdapter(mapType, mapDeserializer);

        gson = jsonBuilder.create();
    }
}
