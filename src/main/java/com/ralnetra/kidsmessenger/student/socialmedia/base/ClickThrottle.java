/*
 * Allows a click only if 500 ms have passed since the last allowed one; the static timestamp is
 * shared by every caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.base;

/**
 * 防暴力点击 通用
 */

public class ClickThrottle {
    private static long lastClickTime;

    public static boolean isClickAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 500) {
            return false;
        } else {
            lastClickTime = currentTimeMillis;
            return true;
        }
    }
}
