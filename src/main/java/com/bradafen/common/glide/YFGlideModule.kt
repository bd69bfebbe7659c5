/*
 * Glide app module that routes Glide's network image loads through OkHttp. registerComponents
 * swaps the GlideUrl-to-InputStream loader for an OkHttpUrlLoader built on an OkHttpClient.
 * Manifest parsing is off, so Glide modules declared in the manifest are not read. applyOptions
 * adds nothing beyond the superclass defaults.
 */
package com.bradafen.common.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.io.InputStream
import okhttp3.OkHttpClient

@NBSInstrumented
@GlideModule
class YFGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
    }
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        //Glide 使用 OkHttpClient 加载网络图片
        val okHttpClient: OkHttpClient = NBSOkHttp3Instrumentation.builderInit(
            OkHttpClient.Builder()
        )
        // replace removes the loaders already registered for this model and data pair, so GlideUrl
        // fetches use this client.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
