/*
 * Builds a UMWeb from the params map and hands it to a ShareAction for one platform.
 */
package com.bradafen.ability.umeng.share

import android.app.Activity
import android.content.Context
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 友盟分享：把 params 里的网页（url、title、description，缩略图 imageUrl 或 imageRes）分享到微信平台。
 * The share SDK reports the start and the outcome to the listener.
 */
object ShareUtil {

    fun shareWeb(platform: SHARE_MEDIA, params: Map<String, String?>?, context: Context?, listener: UMShareListener?) {
        val url = params?.get("url")
        if (context == null || url.isNullOrEmpty()) {
            // The listener gets start followed by error, the same order a real share reports.
            listener?.onStart(platform)
            listener?.onError(platform, IllegalArgumentException("没有可分享的链接"))
            return
        }
        val web = UMWeb(url)
        web.setTitle(params?.get("title"))
        web.setDescription(params?.get("description"))
        val imageUrl = params?.get("imageUrl")
        val imageRes = params?.get("imageRes")
        // imageUrl takes priority over imageRes. With neither, the share has no thumbnail.
        if (!imageUrl.isNullOrEmpty()) {
            web.setThumb(UMImage(context, imageUrl))
        } else if (!imageRes.isNullOrEmpty()) {
            // imageRes must be an integer resource id, or toInt throws NumberFormatException.
            web.setThumb(UMImage(context, imageRes.toInt()))
        }
        // The context must be an Activity, or the cast throws ClassCastException.
        ShareAction(context as Activity).setPlatform(platform).withMedia(web).setCallback(listener).share()
    }
}
