/*
 * Guards against rapid taps and animates presses. Both isFastClick overloads share lastClickTime
 * and MIN_CLICK_DELAY_TIME, so each call restamps the time the other one sees, and the int
 * overload keeps its window for later calls. isFastDoubleClick keeps a separate timer for each
 * calling line in records.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * ClickUtils：快速点击、双击
 */
public class ClickUtils {
    private static final Map<String, Long> records = new HashMap<>();

    private static long lastClickTime;

    private static int MIN_CLICK_DELAY_TIME = 500;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // The first call measures from 0 and returns false; with a 500 ms window, a last stamp of
        // 1000 and now 1400 give 400, so the result is true.
        boolean isClick2Fast = (curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return isClick2Fast;
    }

    /**
     * true双击快
     * 连续点击过快的验证
     */
    public static boolean isFastDoubleClick(long fastMil) {
        if (records.size() > fastMil) {
            records.clear();
        }
        // Frame 1 is the caller, so each call site gets its own timer.
        StackTraceElement trace = new Throwable().getStackTrace()[1];
        String positionKey = trace.getFileName() + trace.getLineNumber();
        Long lastClick = records.get(positionKey);
        long now = System.currentTimeMillis();
        records.put(positionKey, now);
        long interval = now - (lastClick == null ? 0 : lastClick);
        // A site's first call measures from 0, so it returns false unless fastMil exceeds the
        // current epoch time; last 1000, now 1300 and fastMil 500 give 300, so true.
        return (0 < interval && interval < fastMil);
    }

    /**
     * 按下缩小，松开恢复
     */
    public static void setClickScale(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下时缩放
                        v.animate()
                                .scaleX(0.8f)
                                .scaleY(0.8f)
                                .setDuration(150)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 松开取消时恢复
                        v.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(150)
                                .start();
                        break;
                }
                // Passing the event on keeps normal click handling working while the scale
                // animation runs.
                return v.onTouchEvent(motionEvent);
            }
        });
    }

    public static boolean isFastClick(int time) {
        MIN_CLICK_DELAY_TIME = time;
        long curClickTime = System.currentTimeMillis();
        boolean isClick2Fast = (curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return isClick2Fast;
    }
}
