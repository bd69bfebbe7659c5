/*
 * Sets up networking in this order: configure the core manager, build its OkHttp client, then take
 * RxHttp's current client. It adds HeadersInterceptor to a copy of that client and installs the
 * copy.
 */
package com.bradafen.common.http

import android.content.Context
import rxhttp.RxHttpPlugins

/**
 * 网络初始化：由 core 的 RxHttpManager 建好共用的 OkHttp 客户端，再给它加上商城的公共请求头
 */
object RxHttpManager {

    fun init(context: Context) {
        val manager = com.bratenix.core.http.RxHttpManager.getInstance()
        // setDebug picks the production key pair; without it the keys stay null.
        manager.init(com.bratenix.core.http.RxHttpManager.Builder().setContext(context).setDebug(false).build())
        manager.initOkHttpClient()
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(HeadersInterceptor()).build())
    }
}
