package com.bradafen.ability.umeng.share

import android.content.Context
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟分享：把 params 里的网页（url、title、desc）分享到微信平台。
 * The Umeng share SDK in this build is a stand-in that shares nothing, so every share ends in
 * listener.onError.
 */
object ShareUtil {

    fun shareWeb(platform: SHARE_MEDIA, params: Map<String, String?>?, context: Context?, listener: UMShareListener?) {
        listener?.onStart(platform)
        val url = params?.get("url")
        if (context == null || url.isNullOrEmpty()) {
            listener?.onError(platform, IllegalArgumentException("没有可分享的链接"))
            return
        }
        listener?.onError(platform, UnsupportedOperationException("分享不可用"))
    }
}
