/*
 * Converts between date strings and Calendar objects with SimpleDateFormat in Locale.CHINA;
 * FORMAT_YMDHMS is the full date-and-time pattern.
 */
package com.bratenix.paltform.credit.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * The time of a date string; an unreadable one gives the present time.
     */
    public static Calendar str2Calendar(String str, String format) {
        // Starts at the present time, which is what remains when parsing fails, with only a stack
        // trace printed.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String date2Str(Calendar calendar, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(calendar.getTime());
    }
}
