/*
 * Echoes a script-supplied value back unchanged: the asynchronous method hands it to the callback,
 * the synchronous one returns it.
 */
package com.bradafen.common.webview;

import android.webkit.JavascriptInterface;

import com.bradafen.webview.view.JsCallback;

import org.json.JSONException;

public class JsEchoApi {
    @JavascriptInterface
    public void asyn(Object argv, JsCallback jsCallback) {
        jsCallback.complete(argv);
    }

    @JavascriptInterface
    public Object syn(Object argv) throws JSONException {
        return argv;
    }
}
