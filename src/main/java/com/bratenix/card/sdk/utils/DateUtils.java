/*
 * Static helpers that format the current time in three fixed patterns or convert a date string
 * between patterns, all via formatDateToString with a fresh SimpleDateFormat per call.
 */
package com.bratenix.card.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringDate() {
        return formatDateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Now as "yyyyMMddHHmmss".
     */
    public static String getCurrentDate() {
        return formatDateToString(new Date(), "yyyyMMddHHmmss");
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getDate2() {
        return formatDateToString(new Date(), "yyyy-MM-dd");
    }

    public static String formatDateToString(Date date, String format) {
        // A null date throws NullPointerException and an invalid pattern IllegalArgumentException;
        // nothing here catches either.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * Rewrites a date string from one format to another; an unreadable value comes back as it was.
     */
    public static String formatStringToString(String time, String fromFormat, String toFormat) {
        try {
            // E.g. "00010305" read as yyyyMMdd and written as yyyy-MM-dd gives "0001-03-05"; a
            // null time returns null through the catch.
            return formatDateToString(new SimpleDateFormat(fromFormat, Locale.CHINA).parse(time), toFormat);
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }
}
