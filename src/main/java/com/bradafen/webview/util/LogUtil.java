/*
 * Writes the web view module's messages to the debug log under one tag; String.valueOf turns a
 * null message into the text "null".
 */
package com.bradafen.webview.util;

import android.util.Log;

/**
 * WebView 模块日志
 */
public class LogUtil {

    private static final String TAG = "YuFuWebView";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
