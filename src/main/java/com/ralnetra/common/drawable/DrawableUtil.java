package com.ralnetra.common.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds shape drawables in code.
 */
public class DrawableUtil {

    // A rectangle filled with fillColor, with a border of strokeWidth px in strokeColor and
    // corners of radius px.
    public static GradientDrawable createRoundRectDrawable(int fillColor, int strokeColor, int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
