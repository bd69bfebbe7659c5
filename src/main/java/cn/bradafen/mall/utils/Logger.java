/*
 * Gates android.util.Log calls behind a global switch and a level threshold: each method logs only
 * when enabled is true and currentLevel exceeds that method's level, and it skips the call when
 * both tag and message are empty.
 */
package cn.bradafen.mall.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 设置Log信息输出<br>
 * 用来设置 Log 输出的类
 * </p>
 * 
 */
public class Logger {
	// 设置输出信息的等级
	private static int currentLevel = 6;
	/**
	 * With currentLevel at 6 every level passes the threshold, so only enabled decides; lowering
	 * currentLevel to 3, for example, keeps e and w but drops i, d and v.
	 */
	private static int levelError = 1;
	private static int levelWarn = 2;
	private static int levelInfo = 3;
	private static int levelDebug = 4;
	private static int levelVerbose = 5;

	/**
	 * 设置是否打印 Log 最好不加改动！
	 */
	private static boolean enabled = false;

	/**
	 * Debug模式输出<br>
	 * 必须开启 Log 输出（enabled = true）
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void d(String tag, String msg) {
		if (currentLevel > levelDebug && enabled) {
			if (!TextUtils.isEmpty(tag) || !TextUtils.isEmpty(msg))
				Log.d(tag, msg);
		}
	}

	/**
	 * error模式输出<br>
	 * 必须开启 Log 输出（enabled = true）
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg) {

		if (currentLevel > levelError && enabled) {
			if (!TextUtils.isEmpty(tag) || !TextUtils.isEmpty(msg))
				Log.e(tag, msg);
		}
	}

	/**
	 * info模式输出<br>
	 * 必须开启 Log 输出（enabled = true）
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag, String msg) {
		if (currentLevel > levelInfo && enabled) {
			if (!TextUtils.isEmpty(tag) || !TextUtils.isEmpty(msg))
				Log.i(tag, msg);
		}
	}

	/**
	 * Println模式输出<br>
	 * 必须开启 Log 输出（enabled = true）
	 * 
	 * @param msg
	 */
	public static void println(String msg) {

		// println ignores the level and writes to standard output rather than to Log, and only
		// when enabled is true.
		if (enabled) {
			System.out.println(msg);
		}

	}

	/**
	 * Verbose模式输出<br>
	 * 必须开启 Log 输出（enabled = true）
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void v(String tag, String msg) {
		if (currentLevel > levelVerbose && enabled) {
			if (!TextUtils.isEmpty(tag) || !TextUtils.isEmpty(msg))
				Log.v(tag, msg);
		}
	}

	/**
	 * Warn模式输出<br>
	 * 必须开启 Log 输出（enabled = true）
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void w(String tag, String msg) {
		if (currentLevel > levelWarn && enabled) {
			if (!TextUtils.isEmpty(tag) || !TextUtils.isEmpty(msg))
				Log.w(tag, msg);
		}
	}
}
