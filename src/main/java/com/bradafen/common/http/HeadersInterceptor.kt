/*
 * Adds client-identification headers to each outgoing OkHttp request before passing it down the
 * chain. Device, app and screen details and a stored session id are packed into an XClient and
 * serialized to JSON as the X-Client header. Content-Type is set to JSON, and DATA_DECRYPT
 * defaults to "false" when the caller left it unset. Any failure while collecting values is
 * printed and swallowed. The request still proceeds with whatever headers were set before the
 * failure.
 */
package com.bradafen.common.http

import android.text.TextUtils
import com.bradafen.base.base.BaseApplication
import com.bradafen.base.utils.DeviceIdUtil
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.model.XClient
import com.bradafen.common.utils.AppUtils
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.utils.GsonUtil
import java.io.IOException

/**
 *  请求头
 */
class HeadersInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        try {
            // An empty default means no stored session, so the sessionId header below is skipped.
            val sessionId: String? = SpUtils.getString("Sp_SessionId", "")

            val phoneBrand: String? = AppUtils.getPhoneModel()
            val systemVersion: String? = AppUtils.getSystemVersion()
            var wight = DisplayUtil.getDisplayWidthInPx(BaseApplication.context)
            var height = DisplayUtil.getDisplayHeightInPx(BaseApplication.context)
            val versionName: String = AppUtils.getVersionName()
            val versionCode: Int = AppUtils.getVersionCode()
            val mid: String = DeviceIdUtil.getDeviceId(BaseApplication.context)
            val channelId: String = AppUtils.getChannelId()
            // Screen size is sent as width*height in pixels, for example "1080*2400".
            val xClient = XClient(
                channelId,
                mid,
                1,
                versionCode.toString() + "",
                "android",
                1001,
                phoneBrand?:"",
                "$wight*$height",
                sessionId?:"",
                1,
                1,
                1,
                systemVersion?:"",
                versionName
            )
            builder.header("Content-Type", "application/json")
                .header("X-Client", GsonUtil.toJson(xClient))
            GsonUtil.toJson(xClient)

            // Only an absent or empty DATA_DECRYPT header is replaced, so a value the caller
            // already put on the request is kept.
            var headers: Headers = chain.request().headers
            var decryptContent = headers.get(Param.DATA_DECRYPT)
            if (TextUtils.isEmpty(decryptContent)) {
                builder.header(Param.DATA_DECRYPT, "false")
            }
            if (!TextUtils.isEmpty(sessionId)&&sessionId!=null){
                builder.header("sessionId",sessionId)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs outside the try, so the request is sent even when building the headers threw.
        return chain.proceed(builder.build())
    }


}
