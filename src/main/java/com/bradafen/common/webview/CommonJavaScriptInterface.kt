/*
 * Bridges H5 pages in WebActivity to native features through @JavascriptInterface methods. Most
 * methods take a JSON text payload, quietly return on null or empty input, and read fields with
 * JSONObject opt getters, so missing keys become "", 0 or false. Calls are then forwarded to the
 * activity, the optional CallBack, or app utilities. Results reach JavaScript either as direct
 * return values (checkSession, jumpAppPage, syncGetUserInfo) or through JsCallback.complete, which
 * only getAppXClient calls. Text that is not a JSON object makes the JSONObject constructor throw
 * JSONException, and nothing here catches it.
 */
package com.bradafen.common.webview

import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.bradafen.webview.view.JsCallback

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseApplication
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.DeviceIdUtil
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.SpUtils
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.dialog.ShareBottomFragment
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.H5CallbackBean
import com.bradafen.common.model.TargetAction
import com.bradafen.common.model.XClient
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.UserManager

import org.json.JSONObject

import rxhttp.wrapper.utils.GsonUtil

/**
 * js 交互接口方法，统一管理，h5过来调用客户端，客户端提供方法，并返回结果
 */
class CommonJavaScriptInterface(private var mActivity: WebActivity, private var mCallBack: CallBack? = null) {

    /**
     * Implemented by the hosting page and reached only through the nullable mCallBack, so when it
     * is null, title changes and back-close requests are dropped without notice.
     */
    interface CallBack {
        /**
         * 改变标题
         */
        fun changeTitle(title: String?)

        /**
         * 返回关闭页面
         */
        fun backClosePage(isBackClose: Boolean)
    }

    /**
     * 用于H5 JavaScript 调用客户端
     *
     * 客户端接收参数为一个字符串类型
     * h5 传过来的都需要使用json 格式的字符串
     */

    @JavascriptInterface
    fun testFun(str: Any?, handler: JsCallback<String>) {
        // Shows whatever str.toString() produces, and handler is never completed.
        ToastUtil.show(str.toString())
    }

    /**
     * 保存到剪切板
     */
    @JavascriptInterface
    fun nativeCopy(str: Any?, handler: JsCallback<String>) {
        // Unlike the other methods, the payload is copied as raw text and is not parsed as JSON.
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        AppUtils.toCopyContent(jsonStr)
    }

    /**
     * 改变 应用中的title 标题
     *   {"title": "标题内容"}
     */
    @JavascriptInterface
    fun browserTitle(str: Any?, handler: JsCallback<String>) {
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        // A payload such as {} still reaches changeTitle, but with an empty title.
        val title: String = JSONObject(jsonStr).optString("title")
        mCallBack?.changeTitle(title)
    }

    /**
     * 返回到跳转过来的页面
     */
    @JavascriptInterface
    fun navigateGoBack(str: Any?) {
        // Navigation is left entirely to WebActivity.goBack, with no checks here.
        mActivity.goBack()
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    fun closeCurrentPage(str: Any?) {
        mActivity.finish()
    }

    /**
     * 展示 土司信息
     */
    @JavascriptInterface
    fun showToast(str: Any?, handler: JsCallback<String>) {
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        val ob = JSONObject(jsonStr)
        // Absent keys become empty strings, and position is passed on as text for ToastUtil to
        // interpret.
        val message: String = ob.optString("message")
        val position = ob.optString("position")
        ToastUtil.show(message, position)
    }

    /**
     * 埋点上报
     * @param str Any?   eventId 事件名称 或者具体的eventId  attributes 自定义事件的属性
     */
    @JavascriptInterface
    fun eventTracking(str: Any?) {
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        val ob = JSONObject(jsonStr)
        val eventId: String = ob.optString("eventId")
        // optJSONObject gives null when attributes is missing or not an object, leaving paramsMap
        // empty.
        val attributes = ob.optJSONObject("attributes")
        val paramsMap = mutableMapOf<String, String>()
        if (attributes != null) {
            val keys = attributes.keys()
            keys?.let {
                while (it.hasNext()) {
                    val key = it.next()
                    // Every value is flattened to text, so {"n":3} becomes "n" -> "3".
                    val value = attributes.optString(key)
                    paramsMap[key] = value
                }
            }
        }
        // eventId is sent as "" when the payload lacks it.
        AnalyseUtil.traceEvent(eventId, paramsMap)
    }

    //跳转登录页
    @JavascriptInterface
    fun skipLoginPage(obj: Any?) {
        // JavaScript interface methods are not invoked on the main thread, so the login screen is
        // opened through runOnUiThread.
        mActivity.runOnUiThread {
            UserManager.toLogin(mActivity)
        }
    }

    /**
     *  检查sessionId是否失效
     * SessionId
     */
    @JavascriptInterface
    fun checkSession(obj: Any?): Boolean {
        // Returned synchronously to the calling script, and it reflects only UserManager's login
        // state.
        return UserManager.isLogin()
    }

    /**
     *  1.1	下单接口返回成功后回调（微信）
     */
    @JavascriptInterface
    fun h5ToWxPay(str: Any?, handler: JsCallback<String>) {
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        val ob = JSONObject(jsonStr)
        val appId = ob.optString("appId")//微信开放平台审核通过的应用APPID
        val partnerId = ob.optString("partnerId")//微信支付分配的商户号
        val prepayId = ob.optString("prepayId")//预支付交易会话ID
        val packageStr = ob.optString("packageStr")//动态参数
        val nonceStr = ob.optString("nonceStr")//随机字符串
        val timeStamp = ob.optString("timeStamp")//时间戳
        // The H5 field is named paySign but fills req.sign, just as packageStr fills packageValue
        // further down.
        val sign = ob.optString("paySign")//签名
        val signType = ob.optString("signType")//MD5, HMAC-SHA256
        val api =
            WXAPIFactory.createWXAPI(
                BaseApplication.getApplication(),
                appId
            ) //第二个参数是指你应用在微信开放平台上的appId
        api.registerApp(appId)
        //判断是否安装了微信客户端
        if (!api.isWXAppInstalled) {
            // Returns before any PayReq is built, so nothing is sent to WeChat when the app is
            // absent.
            ToastUtil.show("您未安装微信")
            return
        }
        val req = PayReq()
        req.appId = appId //当前微信appId，微信开放平台审核通过的应用APPID
        req.partnerId = partnerId //微信商户id
        req.prepayId = prepayId //预支付交易会话ID
        req.packageValue = packageStr //动态参数
        req.nonceStr = nonceStr //随机字符串
        req.timeStamp = timeStamp //时间戳
        req.sign = sign //签名
        req.signType = signType //MD5, HMAC-SHA256
        // Values are forwarded exactly as received, and missing ones go out as empty strings.
        api.sendReq(req)
    }

    /**
     *  1.2 微信分享
     */
    @JavascriptInterface
    fun h5ToWxShare(str: Any?, handler: JsCallback<String>) {
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        val ob = JSONObject(jsonStr)
        val url = ob.optString("url")
        val title = ob.optString("title")
        val imageUrl = ob.optString("imageUrl")
        val description = ob.optString("description")
        val fragment = ShareBottomFragment()
        // Absent share fields are placed in the map as empty strings.
        fragment.setParams(  mutableMapOf<String, String>("url" to url,  "title" to title, "imageUrl" to imageUrl, "description" to description))
        // Shown through the activity's supportFragmentManager under the tag "shareBottomFragment".
        fragment.show(mActivity.supportFragmentManager, "shareBottomFragment" )
    }

    /**
     *  1.3 跳转其他应用页面或者应用内H5页面
     * scheme 为跳转地址，targetAction 为目标组件跳转动作
     */
    @JavascriptInterface
    fun jumpAppPage(str: Any?): String {
        // The code starts as "000001" and becomes "000000" only when a targetAction or a scheme is
        // acted on, and the bean is returned to JavaScript as Gson JSON.
        val bean = H5CallbackBean("000001")
        if (str == null) {
            return GsonUtil.toJson(bean)
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return GsonUtil.toJson(bean)
        }
        val ob = JSONObject(jsonStr)
        val scheme = ob.optString("scheme")
        val isClosePage = ob.optBoolean("isClosePage")
        val targetActionJson = ob.optString("targetAction")
        // finish() runs before any navigation, so with isClosePage true and a scheme given, the
        // page closes and the scheme is still started.
        if (isClosePage) {
            mActivity.finish()
        }

        if (!targetActionJson.isNullOrEmpty()) {
            // optString returns a nested object's JSON text, so targetAction can arrive either as
            // an object or as a JSON string.
            val targetAction = GsonUtil.fromJson<TargetAction>(targetActionJson, TargetAction::class.java)
            CommonComponentClickHelper.homeComponentClick(targetAction)
            bean.code = "000000"
        }

        // When both fields are present, both actions run, the component click first.
        if (!scheme.isNullOrEmpty()) {
            RouterActivityStart.startForScheme(scheme)
            bean.code = "000000"
        }
        return GsonUtil.toJson(bean)
    }

    /**
     *  1.4 通知h5 支付状态更新（微信支付结束后的回调）
     *  接收微信支付完成之后的回调
     */
    @JavascriptInterface
    fun notifyPayStatus(str: Any?, handler: JsCallback<String>) {
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        val ob = JSONObject(jsonStr)
        // optInt yields 0 when the key is missing, so only an explicit 1 posts the sticky event,
        // with an empty payload.
        val payStatus = ob.optInt("payStatus") // 1：支付成功
        if (payStatus == 1) {
            //支付成功，发送通知
            EventBus.with<String>("order_success_event").postStickyData("")

        }

    }

    /**
     *  1.5 获取用户信息（同步），未登录时返回空字符串
     */
    @JavascriptInterface
    fun syncGetUserInfo(str: Any?): String {
        // Callers get "" rather than JSON when logged out, so they need to check for empty text
        // first.
        return if (UserManager.isLogin()) {
            GsonUtil.toJson(UserManager.sUserInfo)
        } else {
            ""
        }
    }

    /**
     *  1.6 获取客户端应用版本相关信息（异步）
     */
    @JavascriptInterface
    fun getAppXClient(str: Any?, handler: JsCallback<String>) {
        // 获取会话id
        val sessionId = SpUtils.getString("Sp_SessionId", "")

        val channelName = AppUtils.getChannelName()
        val phoneModel = AppUtils.getPhoneModel()
        val systemVersion = AppUtils.getSystemVersion()
        val width = DisplayUtil.getDisplayWidthInPx(BaseApplication.getContext())
        val height = DisplayUtil.getDisplayHeightInPx(BaseApplication.getContext())

        val versionName = AppUtils.getVersionName()
        val versionCode = AppUtils.getVersionCode()
        val deviceId = DeviceIdUtil.getDeviceId(BaseApplication.getContext())
        val channel = AppUtils.getChannelId()
        // Fixed numeric fields are sent as literals, nullable values are replaced with "", and
        // screenSize is width and height joined by "*", for example "1080*2340".
        val clientInfo = XClient(
            channelId = channel,
            fixVersion = 1,
            deviceId = deviceId,
            mainVersion = versionCode.toString(),
            os = "android",
            platformId = 1001,
            pm = phoneModel ?: "",
            screenSize = width.toString() + "*" + height,
            sessionId = sessionId ?: "",
            signVersion = 1,
            source = 1,
            subVersion = 1,
            systemVersion = systemVersion ?: "",
            version = versionName
        )
        val response = GsonUtil.toJson(clientInfo)
        // Only method here that answers through the asynchronous handler, while the rest either
        // return values or stay silent.
        handler.complete(response)
    }

    /**
     * 通知页面返回时是否直接关闭
     */
    @JavascriptInterface
    fun h5BackClosePage(str: Any?, handler: JsCallback<String>) {
        if (str == null) {
            return
        }
        val jsonStr = str.toString()
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        val ob = JSONObject(jsonStr)
        // optBoolean defaults to false, so a payload without isBackClose reports false to the
        // callback.
        val isBackClose: Boolean = ob.optBoolean("isBackClose")
        mCallBack?.backClosePage(isBackClose)
    }

}
