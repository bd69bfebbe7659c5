/*
 * Runs a process-wide singleton that answers web view requests for static files through an OkHttp
 * client with a disk cache. setConfig builds the config and the client together, and
 * interceptRequest returns null for everything until it has been called. interceptRequest reads
 * both under the object's lock, then filters by scheme and file extension. It fetches through the
 * client and consults the cache alone first only when the type is FORCE.
 */
package com.bradafen.webview.cache;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Serves the web views' static resources (scripts, styles, images, fonts) through an OkHttp disk
 * cache. Without a config nothing is intercepted.
 */
public class WebCacheManager {

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile WebCacheManager instance;

    private WebCacheConfig config;
    private OkHttpClient client;

    public static WebCacheManager getInstance() {
        if (instance == null) {
            synchronized (WebCacheManager.class) {
                if (instance == null) {
                    instance = new WebCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calling it again replaces the client; a request already running keeps the client it read.
     */
    public synchronized void setConfig(WebCacheConfig.Builder builder) {
        config = builder.build();
        client = new OkHttpClient.Builder()
                .cache(new Cache(config.getCacheDir(), config.getMaxSize()))
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                .build();
    }

    /**
     * Returns the resource for url from the cache or the network, or null to let the web view load
     * it itself (no config, not a static resource, or the request failed).
     */
    public WebResourceResponse interceptRequest(String url) {
        OkHttpClient httpClient;
        WebCacheConfig cacheConfig;
        // Both fields are read under the lock setConfig writes them with, so a request never pairs
        // one config's client with another config's type. A non-null client means a non-null
        // config.
        synchronized (this) {
            httpClient = client;
            cacheConfig = config;
        }
        // The http prefix lets both http and https through and turns away other schemes such as
        // data or file.
        if (httpClient == null || TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return null;
        }
        // Lower-casing lets an upper-case extension such as PNG match. A URL without an extension
        // gives an empty string, which isStaticResource turns away.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.ROOT);
        if (!isStaticResource(extension)) {
            return null;
        }
        try {
            Request.Builder request = new Request.Builder().url(url);
            Response response = null;
            if (cacheConfig.getCacheType() == WebCacheType.FORCE) {
                // FORCE_CACHE never goes to the network. On a cache miss OkHttp answers 504, which
                // is not successful, so the code falls through to a normal request.
                response = httpClient.newCall(request.cacheControl(CacheControl.FORCE_CACHE).build()).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    response = null;
                }
            }
            if (response == null) {
                // An empty CacheControl lets the cache's usual HTTP rules choose between a stored
                // copy and the network.
                response = httpClient.newCall(request.cacheControl(new CacheControl.Builder().build()).build()).execute();
            }
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // The body stream goes to the web view still open, so this path doesn't close the
            // response. The mime type comes from the extension.
            return new WebResourceResponse(mimeType, "UTF-8", response.body().byteStream());
        } catch (Exception e) {
            // Any failure, such as a timeout, falls back to the web view's own loading.
            return null;
        }
    }

    private static boolean isStaticResource(String extension) {
        switch (extension) {
            case "js":
            case "css":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "webp":
            case "svg":
            case "ico":
            case "woff":
            case "woff2":
            case "ttf":
                return true;
            default:
                return false;
        }
    }
}
