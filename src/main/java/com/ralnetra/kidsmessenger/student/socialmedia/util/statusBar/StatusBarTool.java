package com.ralnetra.kidsmessenger.student.socialmedia.util.statusBar;

import android.content.Context;

/**
 * Status bar facts.
 */
public class StatusBarTool {

    /** Height of the status bar in pixels, 0 when the system has none. */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
