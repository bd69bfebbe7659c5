/*
 * Validates an ID string in two steps: shape and birth date first, then, for 18-character numbers,
 * the weighted check character. verify trims and upper-cases the input, chooses the 15- or
 * 18-character path by length, and calls validDate for the embedded date.
 */
package com.bratenix.paysdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland resident ID number: 18 characters (17 digits and a check character, checked
 * with the ISO 7064 MOD 11-2 weights) or the old 15-digit form, both with a real birth date.
 */
public class IDCard {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean verify(String idNo) {
        if (idNo == null) {
            return false;
        }
        // Upper-casing lets a lower-case x pass as the check character, and trimming drops
        // surrounding spaces.
        String id = idNo.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            // Characters 6 to 11 hold a date with a two-digit year, so 800101 is checked as
            // 19800101; this old form has no check character.
            return id.matches("\\d{15}") && validDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!validDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight. For example, a sum of 189
            // gives 189 % 11 = 2, so the last character must be X.
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean validDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as 19800231 instead of rolling them over into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && date.getTime() <= System.currentTimeMillis()
                    && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
