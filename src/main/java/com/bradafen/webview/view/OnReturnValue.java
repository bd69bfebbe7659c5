/*
 * Called on the main thread with the page's reply: once, or until the page marks the reply
 * complete.
 */
package com.bradafen.webview.view;

/**
 * Receives the value a JavaScript function returned to {@link BridgeWebView#callHandler}.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
