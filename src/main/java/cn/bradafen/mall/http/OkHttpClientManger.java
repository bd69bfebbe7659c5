/*
 * Holds one shared OkHttp client for GET requests. The static helpers either block and return the
 * body string or the Response, or they enqueue the call with an OkCallback wrapping the caller's
 * StringCallback. postFailure and postSuccess post work to a Handler bound to the main looper, so
 * those runnables run on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientManger {
    public static OkHttpClientManger mInstance;
    private OkHttpClient client;
    private Handler handler;

    private OkHttpClientManger() {
        client = new OkHttpClient();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Checks for null outside the class lock and again inside it, so only the first caller that
     * still finds it null builds the instance.
     */
    public static OkHttpClientManger getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpClientManger.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpClientManger();
                }
            }
        }
        return mInstance;
    }

    /**
     * Blocks until the server answers, so Android forbids calling it on the main thread.
     */
    private Response executeUrl(String url) throws IOException {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = client.newCall(request).execute();
        return response;
    }

    private String executeAsString(String url) throws IOException {
        Response execute = executeUrl(url);
        // OkHttp's string() reads the whole body into memory and closes it.
        return execute.body().string();
    }

    private void enqueueUrl(String url, StringCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        enqueueRequest(callback, request);
    }

    private void enqueueRequest(final StringCallback callback, Request request) {
        // The enqueued call runs on OkHttp's own threads, not the caller's.
        client.newCall(request).enqueue(new OkCallback(this, callback));
    }
    final void postFailure(final Request request, final IOException e, final StringCallback callback) {
        handler.post(new FailureRunnable(this, callback, request, e));
    }
    final void postSuccess(final String response, final StringCallback callback) {
        handler.post(new SuccessRunnable(this, callback, response));
    }
    /** 同步方式: url 字符串 */
    public static String getAsString(String url) throws IOException {
        return getInstance().executeAsString(url);
    }
    /** 同步方式: 返回 Response */
    public static Response getAsyn(String url) throws IOException {
        return getInstance().executeUrl(url);
    }
    /** 异步方式: 回调接口 */
    public static void getAsyn(String url, StringCallback callback) {
        getInstance().enqueueUrl(url, callback);
    }

    public static interface StringCallback {
        void onFailure(Request request, IOException e);
        void onResponse(String response);
    }

    public static class Param {
        public Param() {
        }
        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
        String key;
        String value;
    }
}
