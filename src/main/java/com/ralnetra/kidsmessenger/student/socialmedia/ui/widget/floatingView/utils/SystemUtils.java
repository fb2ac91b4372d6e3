/*
 * Screen width and height in pixels, read fresh on each call from the display metrics of the given
 * context's resources; nothing is cached between calls.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class SystemUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
