/*
 * Configures the card SDK for the current user and opens its dialog on the given activity.
 * initCardSdk reads the release flag from preferences and builds the creator with fixed feature
 * switches and callbacks. It stores the creator in cardCreator, then calls createDialog. The
 * exitLogin callback reuses that stored creator to log in again with the app's session.
 */
package com.bradafen.common.utils

import android.app.Activity

import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.R
import com.bradafen.common.router.RouterActivityStart
import com.bratenix.card.sdk.CardCreator
import com.bratenix.card.sdk.CardSdk
import com.bratenix.card.sdk.observer.CardCall
import com.bratenix.core.utils.GenerateDeviceUtils

import rxhttp.wrapper.utils.LogUtil

/**
 * 初始化福卡sdk
 */
object CardCreatorUtils {
    /**
     * Only initCardSdk assigns this, and each call replaces it. Reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cardCreator: CardCreator


    fun initCardSdk(activity: Activity) {
        // A missing preference counts as release; the debug flag at the end of the chain is its
        // negation.
        val isRelease = SpUtils.getBoolean("isRelease", true) == true
        LogUtil.log("初始化福卡sdk$isRelease")

        cardCreator = CardSdk.with(activity)
            .init()
            .statusBarColor(R.color.card_color_FFFFFF)//status 色 必填
            .version("5.6.5")//版本号 必填
            .platFormCode("2")//平台类型
            .deviceId(GenerateDeviceUtils.getDeviceId(ActivityStackManager.getCurrentActivity()))//设备ID 必填
            .appTag(1)
            .supportBind(false) //出售卡code绑定卡 必填
            .supportMerchant(false) //是否支持商户授权
            .supportWalletPay(false) //是否支持余额支付
            .showCardBack(true)//已卖出的卡及已失效的卡在卡包列表都显示
            .supportScanCard(true)//是否支持扫描卡密
            .skipPasswordDialog(true)//是否支持输入密码
            .queryRechargeStatus(true)//是否查询充值状态
            .isNeedLogin(true) //是否直接登录到福卡
            .cardCall(object : CardCall {
                override fun dzkPwdListExit() {
                    //钱包列表支付密码页退出
                }

                override fun exit() { //卡列表页退出
                }

                override fun exitLogin(sessionIdSp: String, tokenSp: String) {
                    // Reads cardCreator when the callback runs, so after a later initCardSdk it
                    // drives the newest creator. A logged-out user is sent to login from the
                    // activity captured here.
                    if (UserManager.isLogin()) {
                        cardCreator.sessionId(UserManager.sUserInfo?.sessionId)
                        cardCreator.autoLogin(null)
                    } else {
                        UserManager.toLogin(activity)
                    }
                }

                override fun openCardManager() {
                }

                override fun bindCard() {
                }
            })
            .buyCardListener {
                //跳转首页
                RouterActivityStart.startMainActivity()
            }
            .isDebug(!isRelease)
        cardCreator.createDialog(activity)
    }

}
