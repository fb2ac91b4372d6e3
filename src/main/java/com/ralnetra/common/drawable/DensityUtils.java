package com.ralnetra.common.drawable;

import android.content.Context;

/**
 * Pixel to dp conversion.
 */
public class DensityUtils {

    public static int convert(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
