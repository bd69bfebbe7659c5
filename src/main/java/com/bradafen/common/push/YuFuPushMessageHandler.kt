/*
 * Handles callbacks from the push SDK through the IPushMessageHandler interface, and each override
 * calls its super implementation first. On a successful registration it stores the device token
 * and, if a user is logged in, sends the token to the server from a coroutine that nothing waits
 * on. Custom actions and custom messages arrive as JSON. They are parsed into push beans and
 * passed to the splash activity through the router.
 */
package com.bradafen.common.push

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.bradafen.ability.umeng.push.IPushMessageHandler
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.http.Url
import com.bradafen.common.model.UmengPushBean
import com.bradafen.common.model.UmengPushBeanFirm
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.UserManager
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class YuFuPushMessageHandler:IPushMessageHandler {
    companion object{
        const val PREF_EXTRA = "pushNotifyDate"
    }
    override fun onRegisterSuccess(deviceToken: String) {
        super.onRegisterSuccess(deviceToken)
        // The token is stored before the login check, so it is saved whether or not a user is
        // logged in.
        SpUtils.putString("push_device_token",deviceToken)
        if(UserManager.isLogin()){
            // GlobalScope ties the request to no lifecycle, so it keeps running after this
            // callback returns.
            GlobalScope.launch {
                // The token goes as a query parameter on a JSON POST, and the response is parsed
                // as a String by NewMallResponseParser.
                RxHttp.postJson(Url.BASE_URL + "/push-api/push/token/refresh")
                    .addQuery("deviceToken", deviceToken)
                    .toParser(object : NewMallResponseParser<String>() {})
                    .asFlow()
                    .flowOn(Dispatchers.IO)
                    // the refresh is best effort: failures and the result are ignored
                    .catch { }
                    .collectLatest { }
            }
        }
    }
    private fun startPushActivity(bean : UmengPushBean?){
        RouterActivityStart.startSplashActivity(bean)
    }
    override fun dealWithCustomAction(context: Context?, msg: String?) {
        super.dealWithCustomAction(context, msg)
        // The whole payload is read as a UmengPushBean and routed with no display-type check,
        // unlike dealWithCustomMessage.
        val umengPushBean = GsonUtils.fromJson(msg, UmengPushBean::class.java)
        startPushActivity(umengPushBean)
    }

    override fun dealWithNotificationMessage(context: Context?, message: String) {
        super.dealWithNotificationMessage(context, message)
    }

    override fun onRegisterFailed(errorCode: String, errMsg: String) {
        super.onRegisterFailed(errorCode, errMsg)
    }

    override fun dealWithCustomMessage(context: Context?, msg: String?) {
        super.dealWithCustomMessage(context, msg)
        val umengPushBean = GsonUtils.fromJson(msg, UmengPushBeanFirm::class.java)
        // Only an exact "notification" display_type opens a page, and a null display_type fails
        // the match. Every other type is parsed and then dropped.
        if("notification" == umengPushBean.display_type){
            // The outer extra is copied into the body so that the splash route gets it. If body is
            // null, nothing is assigned and null is passed on.
            umengPushBean.body?.extra = umengPushBean.extra
            startPushActivity(umengPushBean.body)
        }
    }

}
