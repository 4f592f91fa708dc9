package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean settings of the app (e.g. switches on the settings screen), kept in one preference file.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "common_settings";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** False when the key was never written. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
