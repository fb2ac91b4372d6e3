// Stand-in for the UMeng analytics SDK's MobclickAgent: events and page visits are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    // Counts a named event; nothing is sent.
    public static void onEvent(Context context, String eventId) {
    }

    // Marks the page as shown.
    public static void onResume(Context context) {
    }

    // Marks the page as left.
    public static void onPause(Context context) {
    }
}
