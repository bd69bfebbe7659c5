/*
 * Writes one debug line before the call and one after it, both tagged "customRxHttp", when built
 * with printing on. The response body is read through a peek copy, so the caller still receives
 * the whole body.
 */
package com.bratenix.core.http;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each call (method, URL, request body, status and response body) through Logger while
 * printing is on. With printing off the call passes untouched.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        BODY
    }

    private static final String TAG = "customRxHttp";
    private static final long MAX_BODY = 64 * 1024;

    /**
     * This is fixed at construction; with false, intercept forwards the request without reading
     * any body.
     */
    private final boolean isPrintLog;
    private Level level = Level.BODY;

    public HttpLoggingInterceptor(boolean isPrintLog) {
        this.isPrintLog = isPrintLog;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isPrintLog) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level == Level.BODY && request.body() != null) {
            // The request body is copied into a separate buffer only to build the log line.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        Logger.log(Logger.DEBUG, TAG, sb.toString(), null);

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds become whole milliseconds, e.g. 250,400,000 ns logs as 250ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        StringBuilder rsp = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)");
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null) {
            // peekBody reads at most MAX_BODY bytes (65,536) without consuming the body, so longer
            // bodies appear cut off.
            rsp.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Logger.log(Logger.DEBUG, TAG, rsp.toString(), null);
        return response;
    }
}
