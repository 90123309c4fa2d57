// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Time strings without a format use "yyyy-MM-dd HH:mm:ss". A span is
 * signed: (first time - second time) / unit, with unit in milliseconds (1000 = seconds).
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    private static DateFormat defaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString(DateFormat format) {
        return date2String(new Date(), format);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** (millis - now) / unit. */
    public static long getTimeSpanByNow(long millis, int unit) {
        return (millis - getNowMills()) / unit;
    }

    /** (time - now) / unit, the time read with the default format; an unreadable time counts as -1 ms. */
    public static long getTimeSpanByNow(String time, int unit) {
        return getTimeSpanByNow(string2Millis(time, defaultFormat()), unit);
    }

    /** (time1 - time2) / unit, both read with the format; an unreadable time counts as -1 ms. */
    public static long getTimeSpan(String time1, String time2, DateFormat format, int unit) {
        return (string2Millis(time1, format) - string2Millis(time2, format)) / unit;
    }

    /** True when the time, read with the default format, falls on today's local date. */
    public static boolean isToday(String time) {
        long millis = string2Millis(time, defaultFormat());
        return millis != -1 && isToday(millis);
    }

    public static boolean isToday(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    private static long string2Millis(String time, DateFormat format) {
        if (time == null) return -1;
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
