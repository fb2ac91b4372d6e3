package com.nortenia.util.util;

import android.util.Log;

/**
 * Debug and error log lines.
 */
public class GALogger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
