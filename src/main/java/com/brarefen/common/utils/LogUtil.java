package com.brarefen.common.utils;

import android.util.Log;

public class LogUtil {

    /** Logs any object (a String, a list...) as text at error level. */
    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
