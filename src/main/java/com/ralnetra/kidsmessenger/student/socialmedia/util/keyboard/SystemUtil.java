package com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Window facts used by the keyboard helpers.
 */
public class SystemUtil {

    /** Full height of the display in pixels, system bars included. */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /** Height of the navigation bar in pixels, 0 when there is none. */
    public static int getNavigationBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
