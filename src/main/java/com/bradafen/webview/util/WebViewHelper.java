/*
 * Calls QbSdk.initX5Environment with the application context, so the callback holds no activity.
 * Its two ready callbacks only log; nothing else waits on them.
 */
package com.bradafen.webview.util;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the X5 core in the background; pages fall back to the system WebView until it is ready.
 */
public class WebViewHelper {

    public static void init(Context context) {
        QbSdk.initX5Environment(context.getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtil.log("X5 core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtil.log("X5 view init finished, X5 core: " + isX5);
            }
        });
    }
}
