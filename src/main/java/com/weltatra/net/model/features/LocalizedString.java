package com.weltatra.net.model.features;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import app.common2.Prefs;

import java.io.Serializable;

import kotlin.text.StringsKt;

@Keep
public final class LocalizedString implements Serializable {

    private String am;
    private String en;

    /**
     * The language is resolved on every call, so one instance follows preference changes. It
     * throws if Prefs.preferences is null. Any language other than "en", including the
     * default "hy", returns am, which may be null.
     */
    public final String getValue() {
        SharedPreferences preferences = Prefs.preferences;
        if (preferences == null) {
            throw new RuntimeException(
                    "Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        String lang = preferences.getString("pref_language", "hy");
        return (StringsKt.equals(lang, "en", true)) ? en : am;
    }

    public final String getAm() {
        return am;
    }

    public final String getEn() {
        return en;
    }

    public final void setAm(String am) {
        this.am = am;
    }

    public final void setEn(String en) {
        this.en = en;
    }
}
