/*
 * Keeps one process-wide debug switch. X5WebChromeClient reads it on every console message, and it
 * stays false until setDebugMode is called.
 */
package com.bradafen.webview.util;

/**
 * Settings shared by every web view of the app.
 */
public class WebViewSettings {

    private static boolean debugMode = false;

    /**
     * In debug mode the pages' console messages go to the log.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
