/*
 * Holds immutable settings for the web resource cache; WebCacheManager reads them when it builds
 * its OkHttp client. Builder starts from defaults: a CacheWebView folder in the app cache
 * directory, 100 MiB, 20-second connect and read timeouts, and NORMAL type. Each setter returns
 * the builder so calls chain, and build copies the values into a new config.
 */
package com.bradafen.webview.cache;

import android.content.Context;

import java.io.File;

/**
 * Where and how the web views' static resources are cached.
 */
public class WebCacheConfig {

    private final File cacheDir;
    private final long maxSize;
    private final long connectTimeout;
    private final long readTimeout;
    private final WebCacheType cacheType;

    /**
     * Values are copied, so later changes to the builder don't reach a config already built.
     */
    private WebCacheConfig(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.maxSize = builder.maxSize;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.cacheType = builder.cacheType;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public long getMaxSize() {
        return maxSize;
    }

    /**
     * In seconds.
     */
    public long getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * In seconds.
     */
    public long getReadTimeout() {
        return readTimeout;
    }

    public WebCacheType getCacheType() {
        return cacheType;
    }

    public static class Builder {
        private File cacheDir;
        /**
         * The 100L literal keeps the product in long: 104,857,600 bytes.
         */
        private long maxSize = 100L * 1024 * 1024;
        private long connectTimeout = 20;
        private long readTimeout = 20;
        private WebCacheType cacheType = WebCacheType.NORMAL;

        public Builder(Context context) {
            // The context is used only to find the app cache directory and is not kept.
            cacheDir = new File(context.getCacheDir(), "CacheWebView");
        }

        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        /**
         * Byte count, handed to OkHttp's Cache as its size limit.
         */
        public Builder maxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder connectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder readTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder cacheType(WebCacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public WebCacheConfig build() {
            return new WebCacheConfig(this);
        }
    }
}
