/*
 * Reports whether a click comes within 1000 ms of the previous one, keeping its own timestamp
 * apart from ClickUtils; the first call returns false.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

/**
 * 防止用户快速点击
 */
public class FastCilckUtil {
    private static long lastCTime;
    //快速点击的延迟时间
    private static final int CLICK_DELAY_TIME = 1000;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean isClick2Fast = !((curClickTime - lastCTime) >= CLICK_DELAY_TIME);
        lastCTime = curClickTime;
        return isClick2Fast;
    }
}
