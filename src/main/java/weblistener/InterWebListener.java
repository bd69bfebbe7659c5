/*
 * Callbacks from the web view's clients to the screen showing the page. The four abstract methods
 * must be implemented; page-finished and request interception default to doing nothing.
 */
package weblistener;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * Page events from the X5 web view's clients (com.bradafen.webview.view.X5WebViewClient and
 * X5WebChromeClient) to the screen that shows the page.
 */
public interface InterWebListener {

    void hindProgressBar();

    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);

    default void onPageFinished(String url) {
    }

    /**
     * Returning null lets the request load normally.
     */
    default WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returning a response instead serves it in place of loading the URL.
        return null;
    }
}
