/*
 * Converts dp to px using the system display metrics, and writes debug log lines under one fixed
 * tag.
 */
package com.bradafen.ui.bannerview.utils;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

/**
 * Small helpers for banner code: dp to px and a debug log.
 */
public final class BannerUtils {

    private static final String TAG = "BannerView";

    private BannerUtils() {
    }

    public static int dp2px(float dpValue) {
        // The cast truncates, e.g. 0.7 dp at density 2.0 gives 1.4, stored as 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                Resources.getSystem().getDisplayMetrics());
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
