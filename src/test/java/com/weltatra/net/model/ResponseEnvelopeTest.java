/*
 * Reads the backend's response envelope through the shared Gson instance, and checks how
 * GsonAmounts.parseAmount cleans amount text.
 */
package com.weltatra.net.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.weltatra.net.model.features.shared.VersionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import app.common2.Prefs;
import app.json.GsonAmounts;

@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    @Test
    public void backendEnvelopeReadsWithItsMessageInTheChosenLanguage() {
        String json = "{\"HasError\":true,\"ResponseMessage\":{\"am\":\"Սխալ\",\"en\":\"Error\"},"
                + "\"Data\":{\"Version\":7,\"AndroidVersion\":\"54\"}}";

        BaseEntityResponseModel<VersionModel> response = GsonAmounts.gson.fromJson(json,
                new TypeToken<BaseEntityResponseModel<VersionModel>>() {}.getType());

        assertTrue(response.getHasError());
        // getAppVersion comes from the string AndroidVersion "54", not from the numeric Version 7.
        assertEquals(54, response.getData().getAppVersion());
        // With no pref_language stored, the message gives its "am" text. The language is read on
        // each getValue call, so setting it afterwards changes the same object's answer.
        assertEquals("Սխալ", response.getMessage().getValue());
        Prefs.putValue("pref_language", "en");
        assertEquals("Error", response.getMessage().getValue());
    }

    @Test
    public void amountsKeepOnlyDigitsAndDotAndFallBackToZero() {
        // Only digits and dots survive, giving "1250.50". assertEquals uses BigDecimal.equals,
        // which compares scale, so the trailing zero must be gone to match 1250.5.
        assertEquals(new BigDecimal("1250.5"), GsonAmounts.parseAmount(" 1,250.50 AMD "));
        // Two dots leave no valid number, and null also falls back, to ZERO with scale 0.
        assertEquals(BigDecimal.ZERO, GsonAmounts.parseAmount("1.2.3"));
        assertEquals(BigDecimal.ZERO, GsonAmounts.parseAmount(null));
    }
}
