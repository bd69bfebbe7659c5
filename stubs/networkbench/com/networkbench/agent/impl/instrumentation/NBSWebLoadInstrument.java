// Stand-in for Tingyun/NetworkBench APM (not on Maven Central): only what the app calls; reports nothing.
package com.networkbench.agent.impl.instrumentation;

import java.util.Map;

/** Hands each load on to the web view. */
public class NBSWebLoadInstrument {
    public static void loadUrl(android.webkit.WebView view, String url) {
        view.loadUrl(url);
    }

    public static void loadUrl(com.tencent.smtt.sdk.WebView view, String url) {
        view.loadUrl(url);
    }

    public static void loadUrl(com.tencent.smtt.sdk.WebView view, String url, Map<String, String> headers) {
        view.loadUrl(url, headers);
    }

    public static void loadDataWithBaseURL(android.webkit.WebView view, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public static void loadDataWithBaseURL(com.tencent.smtt.sdk.WebView view, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
