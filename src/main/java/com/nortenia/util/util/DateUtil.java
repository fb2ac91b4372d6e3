package com.nortenia.util.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtil {

    /** The time as a date of the given pattern: the time of day is dropped for "yyyy-MM-dd". */
    public static Date longToDate(Long time, String format) throws ParseException {
        String text = dateToString(new Date(time), format);
        return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTimeString() {
        return dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** The time as "yyyy-MM-dd HH:mm". */
    public static String getCurrentDateString(long time) {
        return dateToString(new Date(time), "yyyy-MM-dd HH:mm");
    }
}
