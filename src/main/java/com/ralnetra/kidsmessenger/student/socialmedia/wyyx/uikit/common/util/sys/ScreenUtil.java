/*
 * Converts dp to pixels with the system display density, rounding half up: 10 dp at density 2.75
 * gives 28.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys;

import android.content.res.Resources;

/**
 * Screen size conversions.
 */
public class ScreenUtil {

    public static int dip2px(float dipValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }
}
