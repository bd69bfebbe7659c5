/*
 * Keeps the app's logged-in user for the process. On first access it restores a UserInfo from JSON
 * in SpUtils, and login state is just whether that field is non-null. toLogin opens the member SDK
 * login screen. A non-empty code returned from it is exchanged for a UserInfo by a POST request,
 * and loginSuccess stores the result in memory and preferences, tags analytics, posts a sticky 1
 * on "login_event" and refreshes the push token. loginOut clears both stores and posts a sticky 2,
 * while showLoginInvalid offers a re-login dialog guarded by the isShowLoginDialog flag.
 */
package com.bradafen.common.utils

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.networkbench.agent.impl.NBSAppAgent
import com.umeng.analytics.MobclickAgent
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.base.utils.SpUtils
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.R
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.http.Url
import com.bradafen.common.model.UserInfo
import com.bratenix.card.sdk.CardConfig
import com.bratenix.core.http.parser.NewMallResponseParser
import com.bratenix.member.MemberConfig
import com.bratenix.member.MemberSdk
import com.bratenix.member.MemberUIConfig
import com.bratenix.member.utils.ClientCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.GsonUtil

object UserManager {
    private const val MEMBER_INFO = "/uc-api/uc/member/get-member-info"
    private const val PUSH_REFRESH_TOKEN = "/push-api/push/token/refresh"

    const val SP_AUTH_BANK_SKIP = "Sp_Auth_bank_skip"
    const val SP_USER_INFO = "Sp_Userinfo"//用户信息
    private const val SP_SESSION_ID = "Sp_SessionId"//用户登录sessionId
    /**
     * Null means logged out, and isLogin checks nothing else. loginSuccess sets it, loginOut
     * clears it and init restores it from preferences.
     */
    var sUserInfo: UserInfo? = null

    /**
     * Stops showLoginInvalid from stacking dialogs. It is set only when a dialog is built, and
     * reset by either button or by dismissal.
     */
    var isShowLoginDialog: Boolean = false

    init {
        // loginOut writes an empty string here, so after a logout this check leaves sUserInfo null
        // on the next start.
        val userInfo = SpUtils.getString(SP_USER_INFO, "")
        if (userInfo?.isNotEmpty() == true) {
            sUserInfo = GsonUtil.fromJson(userInfo, UserInfo::class.java)
        }
    }

    private fun isMainThread(): Boolean {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return true
        } else {
            return false
        }
    }

    /**
     * 打开会员中心登录
     */
    private fun openMemberSdk(
        activity: Activity,
        isRelease: Boolean,
        loginListener: ((Boolean) -> Unit)? = null
    ) {
        val uiConfig = MemberUIConfig.Builder().statusBarColor(R.color.common_white).create()
        // The SDK runs in debug mode exactly when the release flag is false.
        MemberSdk.with(activity)
            .init(ClientCode.FUKA_NEW_MALL).isDebug(!isRelease).memberUIConfig(uiConfig)
            .toLogin(object : MemberSdk.LoginListener {
                override fun loginSuccess(code: String) {
                    // An empty code is handled like a failed login, with the same toast and a
                    // false callback.
                    if (!TextUtils.isEmpty(code)) {
                        //获取用户信息
                        CoroutineScope(Dispatchers.Main).launch {
                            val memberInfoParam = RxHttp.postJson(Url.BASE_URL + MEMBER_INFO)
                            // If no agreement version was ever saved, version 1 is sent.
                            memberInfoParam.addQuery("protocolVersion", SpUtils.getInt("privacyAgreement_Version", 1))
                            memberInfoParam.addQuery("code", code)
                                .toParser(object : NewMallResponseParser<UserInfo>() {})
                                .asFlow()
                                .flowOn(Dispatchers.IO).catch {
                                    ToastUtil.show("登录失败")
                                    LogUtils.e(it.message.toString())
                                    loginListener?.invoke(false)
                                }.collectLatest { t ->
                                    UserManager.loginSuccess(t, loginListener)
                                    // The SDK's finish hook runs only after the user has been
                                    // stored and the login event posted.
                                    if (MemberConfig.getInstance().finishLoginListener != null) {
                                        MemberConfig.getInstance().finishLoginListener.finishLogin()
                                    }
                                }
                        }
                    } else {
                        ToastUtil.show("登录失败")
                        loginListener?.invoke(false)
                    }
                }

                override fun loginCancel() {
                    ToastUtil.show("取消登录")
                    loginListener?.invoke(false)
                }
            })
    }

    //退出登录
    fun loginOut() {
        // Memory and both preference keys are cleared before the event is sent, so subscribers
        // already see isLogin() as false.
        sUserInfo = null
        CardConfig.getCleanInstance()
        SpUtils.putString(SP_USER_INFO, "")
        SpUtils.putString(SP_SESSION_ID, "")
        // The event is sticky, so screens that subscribe later still receive 2 for logout, just as
        // they receive 1 after login.
        EventBus.with<Int>("login_event").postStickyData(2)

        MobclickAgent.onProfileSignOff()
    }

    //已登录
    fun isLogin(): Boolean =
        sUserInfo != null

    //登录成功
    fun loginSuccess(userInfo: UserInfo, loginListener: ((Boolean) -> Unit)? = null) {
        // Memory is set first, so the listener and event subscribers below already see isLogin()
        // as true.
        sUserInfo = userInfo
        SpUtils.putString(SP_SESSION_ID, userInfo.sessionId)
        val userInfoString = GsonUtil.toJson(userInfo)
        SpUtils.putString(SP_USER_INFO, userInfoString)
        sUserInfo?.apply {
            MobclickAgent.onProfileSignIn(id.toString())
        }
        // The caller's listener fires before the sticky login event is posted.
        loginListener?.invoke(true)

        EventBus.with<Int>("login_event").postStickyData(1)

        // With no mobile number, the identifier becomes the channel name followed by a bare
        // hyphen.
        val userPhone = sUserInfo?.mobile ?: ""
        NBSAppAgent.setUserIdentifier("${AppUtils.getChannelName()}-$userPhone")

        // The push token refresh runs without waiting for it. Its errors are swallowed and its
        // result is ignored.
        GlobalScope.launch {
            RxHttp.postJson(Url.BASE_URL + PUSH_REFRESH_TOKEN)
                .addQuery("deviceToken", SpUtils.getString("push_device_token", ""))
                .toParser(object : NewMallResponseParser<String>() {})
                .asFlow()
                .flowOn(Dispatchers.IO).catch {

                }.collectLatest { t ->

                }
        }
    }

    /**
     * 显示登录失效dialog提示登录，如果有activity存在
     */
    fun showLoginInvalid() {
        if (isShowLoginDialog) {
            return
        }
        var loginDialog: Dialog? = null
        // With no current activity, no dialog is built and the flag stays false, so a later call
        // can try again.
        ActivityStackManager.getCurrentActivity()?.apply {
            isShowLoginDialog = true
            loginDialog = ConfirmOrCancelDialog.Build(this)
                .setTip("登录")
                .setRight("去登录")
                .setContent("登录失效，请重新登录")
                .setLeft("取消")
                .setRightOnClickListener {
                    // The activity is looked up again at click time, because it may have changed
                    // while the dialog was open.
                    ActivityStackManager.getCurrentActivity()?.let {
                        toLogin(it)
                    }
                    isShowLoginDialog = false
                }
                .setLeftOnClickListener {
                    isShowLoginDialog = false
                }
                .createDialog()
        }
        // Every dismissal also resets the flag and posts a sticky -1, whether it comes from a
        // button or a cancel.
        loginDialog?.setOnDismissListener {
            isShowLoginDialog = false
            EventBus.with<Int>("to_login_dialog_dismiss_event").postStickyData(-1)
        }
        loginDialog?.show()
    }

    //跳转登录
    fun toLogin(activity: Activity, loginListener: ((Boolean) -> Unit)? = null) {
        // An unset flag counts as release, so the SDK stays out of debug mode unless false was
        // stored.
        val isRelease = SpUtils.getBoolean("isRelease", true)
        openMemberSdk(activity, isRelease == true, loginListener)
    }
}
