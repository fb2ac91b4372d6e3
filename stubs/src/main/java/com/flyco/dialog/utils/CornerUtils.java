// Stand-in for FlycoDialog's com.flyco.dialog.utils.CornerUtils: rounded backgrounds for dialogs.
package com.flyco.dialog.utils;

import android.graphics.drawable.GradientDrawable;

public class CornerUtils {

    /** A solid background of the given colour with all corners rounded by radius pixels. */
    public static GradientDrawable cornerDrawable(int bgColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(bgColor);
        return drawable;
    }
}
