/*
 * Rewrites date strings from one pattern to another with SimpleDateFormat in Locale.CHINA.
 */
package com.bratenix.paltform.credit.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * Rewrites a date string from one format to another; an unreadable value comes back as it was.
     */
    public static String formatStringToString(String time, String fromFormat, String toFormat) {
        try {
            return new SimpleDateFormat(toFormat, Locale.CHINA).format(new SimpleDateFormat(fromFormat, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }
}
