package com.weltatra.net.model.features;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import app.common2.i;

import java.io.Serializable;

import s.o.e;

@Keep
public final class LocalizedString implements Serializable {

    private String am;
    private String en;

    /**
     * The language is resolved on every call, so one instance follows preference changes. It
     * throws if the preferences in i.a are null. Any language other than "en", including the
     * default "hy", returns am, which may be null.
     */
    public final String getValue() {
        SharedPreferences preferences = i.a;
        if (preferences == null) {
            throw new RuntimeException(
                    "Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        String lang = preferences.getString("pref_language", "hy");
        return (e.e(lang, "en", true)) ? en : am;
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
