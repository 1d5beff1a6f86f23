/*
 * Reads and writes strings in one private SharedPreferences file. Writes use apply, so they reach
 * disk in the background, while reads in the same process see a new value at once. Tests store
 * api_url and token here.
 */
package com.obviren.phonebook.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in one SharedPreferences file.
 */
public class PreferenceUtils {

    /**
     * Changing this name makes previously stored settings invisible.
     */
    private static final String FILE_NAME = "phonebook";

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
