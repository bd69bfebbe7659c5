/*
 * Converts between fen and yuan strings with BigDecimal by moving the decimal point two places.
 * Unparseable text makes BigDecimal throw NumberFormatException.
 */
package com.bratenix.paltform.credit.sdk.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Amounts between fen and yuan.
 */
public class AmountUtils {

    /**
     * Fen to yuan with two decimals, e.g. "123456" to "1234.56".
     */
    public static String fentoY(String fen) {
        // Whole fen need no rounding: "5" gives "0.05".
        return new DecimalFormat("0.00").format(new BigDecimal(fen).movePointLeft(2));
    }

    /**
     * Fen to yuan, e.g. "1250" to "12.50".
     */
    public static String changeF2Y(String fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Yuan to whole fen, e.g. "12.5" to "1250".
     */
    public static String changeY2F(String yuan) {
        // Rounds half up to whole fen: "12.345" gives 1234.5, then "1235".
        return new BigDecimal(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
