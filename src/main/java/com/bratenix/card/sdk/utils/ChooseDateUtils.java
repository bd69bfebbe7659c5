/*
 * Wraps a DatePickerDialog tied to one Activity and reports picks through an IDate callback set
 * with setiDate; all parsing and formatting share one fixed pattern.
 */
package com.bratenix.card.sdk.utils;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lets the user pick a date ("yyyy-MM-dd") and compares dates in that format.
 */
public class ChooseDateUtils {
    private static final String FORMAT = "yyyy-MM-dd";
    private final Activity activity;
    /**
     * Null until setiDate is called; a date picked meanwhile is dropped.
     */
    private IDate iDate;

    public interface IDate {
        void getDate(String date);
    }

    public ChooseDateUtils(Activity activity) {
        this.activity = activity;
    }

    public void setiDate(IDate iDate) {
        this.iDate = iDate;
    }

    /**
     * Shows the date picker, opened on today; the chosen date goes to the IDate listener.
     */
    public void init() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            if (iDate != null) {
                // DatePicker months count from 0, hence month + 1; e.g. year 1, month 2, day 5
                // gives "0001-03-05".
                iDate.getDate(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Normalizes a picked date to "yyyy-MM-dd" (e.g. "2024-3-5" to "2024-03-05").
     */
    public String changeTime(String time) {
        Date date = parse(time);
        // Input that does not parse, or null, comes back unchanged.
        return date == null ? time : new SimpleDateFormat(FORMAT, Locale.CHINA).format(date);
    }

    /**
     * 1 when date1 is after date2, -1 when before, 0 when equal or unreadable.
     */
    public int compareDate(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        // An unreadable date yields 0, the same as equal dates.
        if (d1 == null || d2 == null) {
            return 0;
        }
        // signum reduces compareTo's sign to exactly -1, 0 or 1.
        return Integer.signum(d1.compareTo(d2));
    }

    private Date parse(String time) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month rolls into the next
            // year instead of failing.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
