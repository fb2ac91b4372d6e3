/*
 * Logs a date's epoch milliseconds, then formats the date as year-month-day with a 24-hour time of
 * day, in the default time zone and locale.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import com.nortenia.util.util.GALogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * 功能描述: 得到格式化后时间
     *
     * @param date 时间
     * @return {@link String}
     */
    private String getTime(Date date) {
        GALogger.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
