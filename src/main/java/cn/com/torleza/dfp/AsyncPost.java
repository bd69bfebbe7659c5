/*
 * A Runnable that performs one POST when run and reports to the callback on the same thread. A
 * non-null result goes to onSuccess, and null goes to onFailure with the URL.
 */
package cn.com.torleza.dfp;

import java.util.HashMap;
import java.util.Map;

/**
 * One form POST run on its own thread; the body or the failure goes to the callback.
 */
class AsyncPost implements Runnable {

    private final String url;
    private final Map<String, String> paramMap;
    private final ResponseCallback callback;

    AsyncPost(String url, Map<String, String> paramMap, ResponseCallback callback) {
        this.url = url;
        this.paramMap = paramMap;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The post receives its own HashMap, so nothing it does to the map reaches the caller's
        // map.
        String result = NewHttpUtil.post(url, new HashMap<>(paramMap));
        // Without a callback, the request is still sent and its result is discarded.
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure("request failed: " + url);
        }
    }
}
