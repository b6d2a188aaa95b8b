/*
 * A static wrapper around one SharedPreferences instance held in a public field. The field must be
 * assigned before any call, because every accessor goes through getPreferences, which throws while
 * it is null. Each write uses one editor per call and is committed with apply. removeValue also
 * clears array-style entries stored as key#LENGTH and key[i].
 */
package app.common2;

import android.content.SharedPreferences;

public final class Prefs
{
    public final static Prefs INSTANCE = new Prefs();

    /**
     * This is assigned once at startup; until then every method here throws RuntimeException.
     */
    public static SharedPreferences preferences;

    public static SharedPreferences getPreferences()
    {
        SharedPreferences preferences = Prefs.preferences;
        if(preferences == null)
        {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        return preferences;
    }

    public static String getString(String key, String defaultValue)
    {
        SharedPreferences preferences = getPreferences();
        // A missing key returns the default.
        return preferences != null ? preferences.getString(key, defaultValue) : defaultValue;
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value that is not a long.
     */
    public static long getLong(String key, long defaultValue)
    {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void putValue(String key, Object value)
    {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;

        // A null value takes the String branch, and putString with null removes the key.
        if((value == null) || (value instanceof String))
        {
            if(editor != null)
            {
                editor.putString(key, (String) value);
            }
        }
        else if(value instanceof Integer)
        {
            if(editor != null)
            {
                editor.putInt(key, (Integer) value);
            }
        }
        else if(value instanceof Boolean)
        {
            if(editor != null)
            {
                editor.putBoolean(key, (Boolean) value);
            }
        }
        else if(value instanceof Long)
        {
            if(editor != null)
            {
                editor.putLong(key, (Long) value);
            }
        }
        else if(value instanceof Float)
        {
            if(editor != null)
            {
                editor.putFloat(key, (Float) value);
            }
        }
        else
        {
            // Any other type, such as Double, throws here before apply, so nothing from this call
            // is written.
            throw new IllegalStateException("Only primitive types can be stored in SharedPreferences");
        }

        if(editor != null)
        {
            // apply updates memory at once and writes to disk in the background, without reporting
            // failure.
            editor.apply();
        }
    }

    // Remove a value together with any array entries stored under its key
    public static void removeValue(String key)
    {
        SharedPreferences preferences = getPreferences();
        if(preferences != null)
        {
            SharedPreferences.Editor editor = preferences.edit();
            if(preferences.contains(key +"#LENGTH"))
            {
                // Remove key#LENGTH and key[0] .. key[length - 1]
                int length = preferences.getInt(key +"#LENGTH", -1);
                // A stored negative length skips removal of the array entries, but the plain key
                // is still removed below. For example, a length of 3 removes key#LENGTH, key[0],
                // key[1] and key[2].
                if(length >= 0)
                {
                    editor.remove(key +"#LENGTH");
                    for(int i = 0; i < length; i++)
                    {
                        editor.remove(key +"["+ i +"]");
                    }
                }
            }
            // The plain key is removed whether or not array entries existed, and all removals are
            // committed together in one apply.
            editor.remove(key);
            editor.apply();
        }
    }
}
