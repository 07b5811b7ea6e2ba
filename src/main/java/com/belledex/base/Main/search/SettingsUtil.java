package com.belledex.base.Main.search;

import android.content.SharedPreferences;

/**
 * Reads a stored setting whatever its type.
 */
public class SettingsUtil {
    /**
     * The value stored under key as text, e.g. "true" or "100", or "" when nothing is stored.
     */
    public static String resolve(String key, SharedPreferences prefs) {
        Object value = prefs.getAll().get(key);

        // An absent key gives "", the same text a stored empty string gives.
        return value == null ? "" : String.valueOf(value);
    }
}
