/*
 * Converts a dp length to whole pixels by the screen density, rounding to the nearest pixel.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;

public class Dip2pxUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
