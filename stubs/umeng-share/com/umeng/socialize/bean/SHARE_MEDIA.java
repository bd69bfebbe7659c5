// Stand-in for Umeng share (not on Maven Central): only what the app calls; shares nothing.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
