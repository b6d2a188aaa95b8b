package app.json;

import android.text.Editable;
import android.widget.EditText;

import net.valnelor.MapDeserializer;

import com.google.gson.LongSerializationPolicy;

import i.j.d.j;
import i.j.d.k;
import i.j.d.l;
import i.j.d.u_2;
import i.j.d.w_2;
import i.j.d.x_2;
import i.j.d.z.x.m_2;
import i.j.d.z.x.o_2;
import i.j.d.z.x.p_2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Amount parsing helpers and one shared Gson instance set up once in the static block.
 */
public final class GsonAmounts
{
    // Empty or unparsable input gives zero
    public static final BigDecimal parseAmount(String amount)
    {
        BigDecimal amountDecimal;
        // Trims, then keeps only digits and dots; "1,250.50 AMD" becomes "1250.50".
        String amountNumber = amount != null ? s.o.e.C(amount).toString() : null;
        amountNumber = amountNumber != null ? s.o.e.s(amountNumber, "[^0-9.]", "", false, 4) : null;

        if((amountNumber == null) || (amountNumber.length() == 0))
        {
            amountDecimal = BigDecimal.ZERO;
        }
        else
        {
            try
            {
                // Commas are already gone here; text like "1.2.3" throws and falls back to zero.
                amountDecimal = new BigDecimal(s.o.e.s(amountNumber, ",", "", false, 4)).stripTrailingZeros();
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
        // A null EditText or null text parses as zero.
        Editable text = (editText != null) ? editText.getText() : null;
        return parseAmount((text != null) ? text.toString() : null);
    }

    public static final j gson;

    static
    {
        k jsonBuilder = new k();
        jsonBuilder.k = true;
        // Long values are written as JSON strings.
        jsonBuilder.b = LongSerializationPolicy.STRING;

        // Register the map deserializer for Map<String, ?> values
        Type mapType = new i.j.d.a0.a<Map<String, ? extends Object>>() {}.b;
        MapDeserializer mapDeserializer = new MapDeserializer();
        Object deserializer = mapDeserializer;
        // This result is never read; only the checks below decide what gets registered.
        boolean hierarchy =  deserializer instanceof u_2;
        i.j.a.d.a.h(true);
        if(deserializer instanceof l)
        {
            l adapter = (l) deserializer;
            // The deserializer is added to the builder's d map under the Map<String, ?> type.
            jsonBuilder.d.put(mapType, adapter);
        }
        i.j.d.a0.a<Map<String, ? extends Object>> adapter = new i.j.d.a0.a<>(mapType);
        List<x_2> list = jsonBuilder.e;
        boolean matchRawType = adapter.b == adapter.a;
        // Always adds a factory for the map type, matched on its exact type only when the captured
        // type equals its raw type.
        list.add(new m_2.c(deserializer, adapter, matchRawType, null));
        if(deserializer instanceof w_2)
        {
            List<x_2> list2 = jsonBuilder.e;
            i.j.d.a0.a<Map<String, ? extends Object>> typeToken = new i.j.d.a0.a<>(mapType);
            final w_2 typeAdapter = (w_2) deserializer;
            w_2<Class> classAdapter = o_2.a_4;
            list2.add(new p_2(typeToken, typeAdapter));
        }

        // Built once when the class loads; later callers all share this instance.
        gson = jsonBuilder.a();
    }
}
