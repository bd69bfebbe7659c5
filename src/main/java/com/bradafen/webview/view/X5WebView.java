/*
 * Wraps the bridge web view so that every instance, whichever of the three inflation or code
 * constructors built it, installs its own page client and chrome client. Callers reach those
 * clients through the getters, for example to register a screen listener on the page client.
 */
package com.bradafen.webview.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's web view: bridge web view with clients that report to the screen.
 */
public class X5WebView extends BridgeWebView {

    private X5WebViewClient x5WebViewClient;
    private X5WebChromeClient x5WebChromeClient;

    public X5WebView(Context context) {
        super(context);
        initClients(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClients(context);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClients(context);
    }

    /**
     * Runs at the end of every constructor, after the superclass is set up. After construction,
     * both getters therefore return the clients installed here and never null.
     */
    private void initClients(Context context) {
        x5WebViewClient = new X5WebViewClient();
        x5WebChromeClient = new X5WebChromeClient(context);
        setWebViewClient(x5WebViewClient);
        setWebChromeClient(x5WebChromeClient);
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }
}
