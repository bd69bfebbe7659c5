// Stand-in for Umeng share (not on Maven Central): only what the app calls; shares nothing.
package com.umeng.socialize;

public class PlatformConfig {
    /** The WeChat app id the app set (WXCallbackActivity's WeChat API), null before. */
    public static String weixinAppId;

    /**
     * The secret is dropped and only the id is kept.
     */
    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
    }
}
