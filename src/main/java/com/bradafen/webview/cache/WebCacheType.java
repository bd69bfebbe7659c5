/*
 * Chooses how WebCacheManager.interceptRequest asks its OkHttp cache for a resource.
 */
package com.bradafen.webview.cache;

/**
 * NORMAL follows the pages' HTTP cache headers; FORCE serves a stored copy whenever there is one.
 */
public enum WebCacheType {
    NORMAL,
    FORCE
}
