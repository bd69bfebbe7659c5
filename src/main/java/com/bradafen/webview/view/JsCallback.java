/*
 * Given to asynchronous bridge methods; each complete call evaluates a script that passes the
 * value to the page's callback function.
 */
package com.bradafen.webview.view;

/**
 * Hands the result of a native method called from JavaScript back to the page.
 */
public interface JsCallback<T> {
    void complete(T retValue);
}
