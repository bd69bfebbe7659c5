/*
 * Formats and converts money amounts between whole hundredths (fen) and two-decimal yuan strings,
 * using DecimalFormat for display and BigDecimal for arithmetic.
 */
package com.bratenix.card.sdk.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class AmountUtils {

	/**
	 * The pattern forces exactly two decimals with the default half-even rounding; for example,
	 * 3.456 becomes "3.46" and 5 becomes "5.00".
	 */
	public static String TOdouble(double p) {
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(p);
	}

	public static Double add(Double v1, Double v2) {
		// Going through Double.toString makes 0.1 plus 0.2 return 0.3 rather than
		// 0.30000000000000004. A null argument throws NullPointerException on unboxing.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}

	/**
	 * 分转换成元,保留两位小数,转换成字符串
	 * 例如 100 变成 ¥1.00元
	 */
	public static String branTOchyuan(String p) {
		DecimalFormat df = new DecimalFormat("0.00");
		// Double.valueOf throws NumberFormatException for text that is not a number; for example,
		// "12345" gives "¥123.45元".
		return "¥" + df.format(Double.valueOf(p) / 100) + "元";
	}
	/**
	 * 分转换成元,保留两位小数,转换成字符串
	 * 例如 100 变成 1.00
	 */
	public static String branTOchyuan1(String p) {
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(Double.valueOf(p) / 100);
	}
	/**
	 * 金额保留两位小数,转换成字符串
	 * 例如 100 变成 100.00
	 */
	public static String branTOchyuan2(String p) {
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(Double.valueOf(p));
	}
	public static String branTOchyuan3(String p,String pa) {
		// pa is a DecimalFormat pattern supplied by the caller; for example, pattern "0.0" with
		// "150" gives "1.5元".
		DecimalFormat df = new DecimalFormat(pa);
		return df.format(Double.valueOf(p) / 100)+"元";
	}

	/**
	 * 元转化成分
	 * 例如 100.00 变成10000
	 */
	public static int changeY2Fen(String amount) {
		BigDecimal bigDecimal = new BigDecimal(amount);
		BigDecimal subtract = bigDecimal.multiply(new BigDecimal(100));
		// intValue drops any fraction of a fen, so "1.005" becomes 100.5 and then 100; an amount
		// too large for int wraps around without an error.
		return subtract.intValue();
	}
}
