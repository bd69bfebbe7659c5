/*
 * Integer codes for SMS purposes: the three purposes use 1 to 3, and the error code 1111 lies
 * outside that range.
 */
package com.bradafen.common.utils

object SmsStatusConstant {

    const val SMS_STATUS_ERROR = 1111

    /**
     *  修改手机号
     */
    const val SMS_STATUS_UPDATE_PHONE = 1

    /**
     *  设置登入密码
     */
    const val SMS_STATUS_SET_LOGINPWD = 2

    /**
     *  重置支付密码
     */
    const val SMS_STATUS_RESET_PAYPWD = 3
}
