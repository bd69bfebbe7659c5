/*
 * Writes verbose log lines only when the caller passes true, such as BaseActivity's isShowLog.
 */
package com.bratenix.paltform.credit.sdk.utils;

import android.util.Log;

public class LogUtil {

    public static void v(String tag, String msg, boolean isShowLog) {
        if (isShowLog) {
            Log.v(tag, msg);
        }
    }
}
