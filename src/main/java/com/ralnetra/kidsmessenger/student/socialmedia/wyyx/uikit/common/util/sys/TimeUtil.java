package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for lists and requests.
 */
public class TimeUtil {

    /**
     * The current local time as yyyy-MM-dd HH:mm:ss.
     */
    public static String getNowDatetime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Time label of a list row: the clock time today, "Yesterday" (with the clock time unless
     * abbreviate) yesterday, the weekday within the last week, otherwise the date.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date date = new Date(milliseconds);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        long day = 24 * 60 * 60 * 1000L;
        String clock = new SimpleDateFormat("HH:mm", Locale.US).format(date);

        if (milliseconds >= startOfToday) {
            return clock;
        } else if (milliseconds >= startOfToday - day) {
            return abbreviate ? "Yesterday" : "Yesterday " + clock;
        } else if (milliseconds >= startOfToday - 6 * day) {
            String weekday = new SimpleDateFormat("EEEE", Locale.US).format(date);
            return abbreviate ? weekday : weekday + " " + clock;
        } else {
            String dateString = new SimpleDateFormat("yyyy/M/d", Locale.US).format(date);
            return abbreviate ? dateString : dateString + " " + clock;
        }
    }
}
