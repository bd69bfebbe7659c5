/*
 * Formats millisecond timestamps as date strings and reads screen size and font scale from the
 * display metrics.
 */
package cn.bradafen.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式和屏幕尺寸
 */
public class HelpUtils {

	/**
	 * 刷新时间, 如 "2016-05-03 14:20"
	 */
	public static String formatShowTime(long time) {
		// A new SimpleDateFormat per call, since instances are not thread-safe; it uses the
		// default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}

	/**
	 * 日期, 如 "2016-05-03"
	 */
	public static String formatShowTimeYMD(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	public static int getWindowWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Pixels, not dp.
		return metrics.widthPixels;
	}

	public static int getWindowHeight(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels;
	}

	/**
	 * 字体缩放比例: 像素值除以它得到 sp 值
	 */
	public static float getEndorse(Context context) {
		// Example: 42 pixels at a scale of 3.0 is 14sp.
		return context.getResources().getDisplayMetrics().scaledDensity;
	}
}
