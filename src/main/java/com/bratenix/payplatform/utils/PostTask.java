/*
 * Each subclass supplies only an address and a form. run builds a form body from the non-null
 * values and posts it with one shared OkHttp client and a blocking execute. It then hands the body
 * text to onFinish, or any failure to onError. Because execute blocks, run belongs on a worker
 * thread; Android refuses network calls on the main thread.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One form POST to the pay platform, run on the caller's thread: the body text goes to
 * onFinish, a failed call or a non-2xx status to onError. A request without an address fails at
 * once.
 */
class PostTask implements Runnable {

    /**
     * One client serves every task, so they share its connection pool; connect and read timeouts
     * are 30 s each.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String url;
    private final Map<String, Object> params;
    private final CallBackListener listener;

    PostTask(String url, Map<String, Object> params, CallBackListener listener) {
        this.url = url;
        this.params = params;
        this.listener = listener;
    }

    /**
     * A form from alternating names and values.
     */
    static Map<String, Object> form(String... namesAndValues) {
        Map<String, Object> map = new HashMap<>();
        // An odd count drops the last name: ("a","1","b") gives {a=1}. A repeated name keeps its
        // last value.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            map.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    @Override
    public void run() {
        try {
            if (url == null) {
                throw new IOException("no address for " + getClass().getSimpleName());
            }
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // Null values are skipped, so the field is omitted rather than sent as "null".
                    if (entry.getValue() != null) {
                        form.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                // The body is read before the status check, and an error status discards it.
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                if (listener != null) {
                    // An exception thrown inside onFinish is caught below and reported to onError
                    // as well.
                    listener.onFinish(body);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }
}
