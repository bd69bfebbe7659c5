/*
 * Gathers the user-center endpoint URLs. Each one is a fixed path added to one of several private
 * service prefixes made from Url.BASE_URL. The prefixes cover the member, receive-address,
 * real-name, card-binding, payment, goods, push, order and digital card services, so the public
 * values read as plain constant strings once the object initializes. Callers pick a value and hand
 * it on with their request; nothing here adds query parameters or makes calls.
 */
package com.bradafen.user.api

import com.bradafen.common.http.Url

/**
 * 用户中心api汇总
 */
object UserCenterApi {
    /**
     * Object properties initialize in the order they are written, so each prefix here must stay
     * above the values that use it.
     */
    private val USER_UC_MEMBER = Url.BASE_URL + "/uc-api/uc/member"

    private val USER_UC_ADDRESS = Url.BASE_URL + "/uc-api/uc/receive/address"

    private val USER_UC_AUTH = Url.BASE_URL + "/uc-api/uc/real-name"

    private val USER_UC_CARD_AUTH = Url.BASE_URL + "/uc-api/uc/yufu-card"

    private val PAYMENT_API = Url.BASE_URL + "/pay-api/pay"

    private val GOODS_API = Url.BASE_URL + "/goods-api"

    private val PUSH_API = Url.BASE_URL + "/push-api"

    /**
     * Builds the same "/order-api" prefix string that OrderApi keeps privately, so a change to the
     * path in one object is not picked up in the other.
     */
    private val ORDER_API = Url.BASE_URL + "/order-api"

    private val DIGITAL_FUKA_API = Url.BASE_URL + "/digital-fuka-api"


    //登录
    val USER_GET_LOGIN_CAPTCHA = USER_UC_MEMBER + "/get-login-captcha"//获取验证码
    val USER_CAPTCHA_LOGIN = USER_UC_MEMBER + "/captcha/login"//验证码登录
    val USER_PASSWORD_LOGIN = USER_UC_MEMBER + "/password/login"//密码登录
    val USER_GET_MEMBER_BY_SESSION_ID = USER_UC_MEMBER + "/get-member-by-session-id"//验证SessionId
    val USER_CAPTCHA_FORGET_PASSWORD = USER_UC_MEMBER + "/captcha/forget-password"//忘记密码
    /**
     * String templates and + concatenation give the same result here; for example, this resolves
     * to Url.BASE_URL + "/uc-api/uc/real-name/save".
     */
    val MEMBER_REALNAME_AUTH = "$USER_UC_AUTH/save"//实名认证
    val USER_MEMBER_REAL_NAME_GET = "$USER_UC_AUTH/get"//获取实名认证信息
    val USER_GET_REST_PASSWORD_CAPTCHA = "$USER_UC_MEMBER/getResetPasswordCaptcha"//获取重置密码验证码
    val USER_RESET_PASSWORD = "$USER_UC_MEMBER/reset-password"//重置密码
    val USER_SIGN_OUT = "$USER_UC_MEMBER/sign-out"//退出登录
    val USER_SAVE = "$USER_UC_MEMBER/save"//会员信息修改



    val MEMBER_CARD_AUTH_APPLY = "$USER_UC_CARD_AUTH/apply" //绑卡申请
    val MEMBER_CARD_AUTH_CONFIM = "$USER_UC_CARD_AUTH/confirm" //绑卡确认

    //地址
    val USER_ADDRESS_LIST = USER_UC_ADDRESS + "/list" //地址列表
    val USER_ADDRESS_SAVE = USER_UC_ADDRESS + "/save"//添加修改地址
    val USER_ADDRESS_DELETE = USER_UC_ADDRESS + "/delete"//删除地址
    val USER_ADDRESS_DEFAULT = "$USER_UC_ADDRESS/default"//设置默认地址

    /**
     * The pay-password and card-item values below use two prefixes: card queries go to
     * PAYMENT_API, while the password captcha and validation paths use USER_UC_MEMBER.
     */
    val USER_GETINTEGRAL_CARD_NUM = PAYMENT_API + "/card-items/query-cards-nums"//获取积分卡数量
    val USER_GET_RESTPAY_PASSWORD_CAPTCHA =
        "$USER_UC_MEMBER/get-reset-pay-password-captcha"//获取重置支付密码验证码
    val USER_GET_CARD_ITEM_QUERY = PAYMENT_API + "/card-items/query" //绑定信息查询
    val USER_BIND_FUKA_APPLYWEB = PAYMENT_API + "/fu-card/apply-web" //福卡绑卡

    val USER_VALIDATE_PAY_PASSWORD_CAPTCHA = USER_UC_MEMBER + "/validate-pay-password-captcha"//  验证验证码
    val USER_RESET_PAY_PASSWORD = USER_UC_MEMBER + "/reset-pay-password"// 重置支付密码
    val USER_IF_ABSENT_PAY_PASSWORD = USER_UC_MEMBER + "/if-absent-pay-password" //  是否设置支付密码
    val USER_VALIDATE_PAY_PASSWORD = USER_UC_MEMBER + "/validate-pay-password"//   密码验证
    val USER_INTEGRAL_BALANCEQUERY = USER_UC_MEMBER + "/integral-balance-summary" //积分账户余额
    val USER_INTEGRAL_DETAIL = USER_UC_MEMBER + "/integralDetailPage"//账户流水
    val USER_BOOK_GOODS_LIST = GOODS_API + "/goods/activity/page-sign-up-by-condition"//预约商品列表

    val USER_PUSH_TOKEN_REFRESH = PUSH_API + "/push/token/refresh"//上传推送token
    /**
     * This ship-stock captcha pair sits under the member prefix, while the ship-stock SMS path in
     * OrderApi sits under the order prefix.
     */
    val USER_GET_SHIP_STOCK_CAPTCHA  = USER_UC_MEMBER + "/get-ship-stock-captcha"// 获取验证码
    val USER_VALIDATE_SHIP_STOCK_CAPTCHA =  USER_UC_MEMBER + "/validate-ship-stock-captcha"//校验验证码


    /**
     * The single-card operations share DIGITAL_FUKA_API, so each resolves to Url.BASE_URL +
     * "/digital-fuka-api" + its own path.
     */
    val USER_SINGLE_CARD_BIND_CARD = DIGITAL_FUKA_API + "/bind-card" //单卡绑卡
    val ORDER_SINGLE_CARD_LIST = DIGITAL_FUKA_API + "/list"//订单详情领取单卡列表
    val GET_SINGLE_CARD_TRANS = DIGITAL_FUKA_API + "/query-cardtrans"//查询单卡交易记录
    val ORDER_SINGLE_CARD_UNBID_CARD =  DIGITAL_FUKA_API + "/unbind-card"//取消绑卡
    val ORDER_SINGLE_CARD_RECEIVE_CARD =  DIGITAL_FUKA_API + "/receive-card"//领卡
    val ORDER_SINGLE_CARD_SHARE_CARD =  DIGITAL_FUKA_API + "/share-card"//分享卡


    val GET_QUICK_BIND_CARD_INFO = ORDER_API + "/sweep/get-quick-bind-card-info"//福卡扫码
    val GET_COUNT_NEW_MESSAGE = GOODS_API + "/goods/message/countNewMessage"//消息通知是否有新的消息
    val GET_UC_LIST = GOODS_API + "/goods/uc/list"

    /**
     * Built straight from Url.BASE_URL with an "/uc-api/h5" path instead of going through
     * USER_UC_MEMBER.
     */
    val UC_MEMBER_SIGN_OFF = Url.BASE_URL +"/uc-api/h5/sign-off"//注销用户
}
