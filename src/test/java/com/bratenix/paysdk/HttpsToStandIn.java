package com.bratenix.paysdk;

import okhttp3.HttpUrl;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import stubs.server.StubServer;

/**
 * The pay keyboard key (PassGuardKeyUtils) and the card-number OCR (ScanCardAct) go to https hosts
 * written in the code, which the stand-in (an http proxy) does not catch: the app's HTTP client
 * sends https requests of these tests to the stand-in instead.
 */
final class HttpsToStandIn {
    private HttpsToStandIn() {
    }

    static void install() {
        HttpUrl base = HttpUrl.get(StubServer.baseUrl());
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            return chain.proceed(!r.url().isHttps() ? r : r.newBuilder()
                    .url(r.url().newBuilder().scheme("http").host(base.host()).port(base.port()).build()).build());
        }).build());
    }
}
