package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic for layout and progress values (decimal, rounded half up).
 */
public class MathUtils {

    /** v1 / v2 rounded to scale decimals. */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** v1 / v2 rounded to scale decimals, as a float. */
    public static float divFloat(float v1, float v2, int scale) {
        return (float) div(v1, v2, scale);
    }

    /** v1 / v2 rounded to a whole number. */
    public static int divInt(int v1, float v2) {
        return (int) div(v1, v2, 0);
    }

    public static float multiply(float v1, float v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).floatValue();
    }

    /** Rounds to the nearest whole number: up from .5, down below it. */
    public static int ceilOrFloor(float value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).intValue();
    }
}
