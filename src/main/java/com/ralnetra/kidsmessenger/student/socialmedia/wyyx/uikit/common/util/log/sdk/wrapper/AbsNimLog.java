/*
 * Static pass-throughs to android.util.Log at info and debug level, passing tag and message
 * unchanged.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

/**
 * Log of the chat UI kit.
 */
public abstract class AbsNimLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
