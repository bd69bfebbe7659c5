/*
 * Routes web page events to an optional screen listener. While no listener is set, each callback
 * only runs the superclass behaviour. Resource requests are answered in a fixed order: the
 * listener first, then the shared web cache, then the superclass. The first of these that returns
 * a non-null response wins.
 */
package com.bradafen.webview.view;

import com.bradafen.webview.cache.WebCacheManager;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import weblistener.InterWebListener;

/**
 * Passes page loading events to the screen's {@link InterWebListener}.
 */
public class X5WebViewClient extends WebViewClient {

    /**
     * Error types given to {@link InterWebListener#showErrorView}.
     */
    public static final int ERROR_NETWORK = 1;

    /**
     * Stays null until setInterWebListener is called, so every callback checks it before use.
     */
    private InterWebListener webListener;

    public void setInterWebListener(InterWebListener listener) {
        this.webListener = listener;
    }

    /**
     * Reports the finished URL before asking the listener to hide its progress bar.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webListener != null) {
            webListener.onPageFinished(url);
            webListener.hindProgressBar();
        }
    }

    /**
     * Every load error, whatever its errorCode or description, reaches the listener as
     * ERROR_NETWORK.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (webListener != null) {
            webListener.showErrorView(ERROR_NETWORK);
        }
    }

    /**
     * The screen's listener may answer first; otherwise static resources come through the web
     * cache when one is configured.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A null from the listener means it declined, and the lookup falls through to the cache.
        // For example, a listener returning null for a URL the cache holds gets the cached
        // response. If neither source answers, the superclass result is returned.
        if (webListener != null) {
            WebResourceResponse response = webListener.shouldInterceptRequest(view, url);
            if (response != null) {
                return response;
            }
        }
        WebResourceResponse cached = WebCacheManager.getInstance().interceptRequest(url);
        return cached != null ? cached : super.shouldInterceptRequest(view, url);
    }
}
