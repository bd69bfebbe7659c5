/*
 * Holds the display titles of the app's registration, service, payment, credit card and privacy
 * agreements as compile-time string constants, for lookup by name.
 */
package com.bradafen.common.utils

object AgreementConstant {
    const val YUFU_USER_ONLINE_PROTOCOL = "裕福商城APP注册协议"      //注册协议
    const val USER_OVERSEAS_TAO_PRIVACY = "跨境商品消费者风险告知书"
    const val USER_PAYMENT_PRIVACY = "裕福支付用户隐私权政策"
    const val USER_BANK_QUICK_PAYMENT = "银行卡快捷支付服务协议"
    const val USER_PAYMENT_SERVICES = "裕福支付服务协议"
    const val USER_FUKA_MALL_USER_PRIVACY = "用户隐私权政策"
    const val USER_YUFU_USER_PRIVACY = "裕福平台用户隐私权政策"
    /**
     * Same title as YUFU_USER_ONLINE_PROTOCOL, so the two constants can't be told apart by value.
     */
    const val USER_PRIVACY = "裕福商城APP注册协议"
    const val USER_USER_SERVICE_PAYMENT = "裕福商城用户服务协议"
    const val USER_CREDIT = "信用卡用户协议"
    const val USER_CREDIT_PRIVACY = "裕福信用卡用户隐私权政策"
    const val USER_TRANSFER_OF_RIGHTS = "权利义务转让协议"
}
