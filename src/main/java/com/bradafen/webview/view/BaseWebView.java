/*
 * Every constructor of this X5 WebView subclass applies the same settings through initSettings.
 * Views made in code and from layouts behave alike, and subclasses such as BridgeWebView get the
 * settings before their own setup runs.
 */
package com.bradafen.webview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view with the settings every page of the app needs: JavaScript, DOM storage and pages
 * scaled to the view's width.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // With a wide viewport and overview mode, a page's viewport meta tag is honored; a page
        // without one is laid out wide and zoomed out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // This encoding is used only when a page doesn't declare its own.
        settings.setDefaultTextEncodingName("UTF-8");
        // The system WebView's accessibility bridge is removed, as it can be reached from pages.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }
}
