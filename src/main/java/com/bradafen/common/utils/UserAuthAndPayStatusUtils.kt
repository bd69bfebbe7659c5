/*
 * Gates an action on the current user's state. A user whose auditStatus is not 1 is sent to
 * authentication. An audited user whose ifAbsentPayPassword is false is sent to the pay-password
 * screen when checkPayPassword is true. Otherwise the callback's success runs.
 */
package com.bradafen.common.utils

import com.bradafen.common.router.RouterActivityStart

object UserAuthAndPayStatusUtils {
    /**
     *
     * 获取用户状态
     *
     * @param checkPayPassword 是否校验支付密码，true：校验，false：不校验
     * @param userStatusCallback 回调方法
     */
    fun getUserStatus(
        checkPayPassword: Boolean,
        userStatusCallback: UserStatusCallback,
        isFromPage: Boolean = false
    ) {
        val auditStatus = UserManager.sUserInfo?.auditStatus!!
        val hasPayPwd = UserManager.sUserInfo?.ifAbsentPayPassword!!
        if (auditStatus == 1) {
            if (checkPayPassword) {
                if (!hasPayPwd) {
                    RouterActivityStart.startPayPasswordActivity(3, isFromPage)
                } else {
                    userStatusCallback.success()
                }
            } else {
                userStatusCallback.success()
            }
        } else {
            RouterActivityStart.startAuthenticationActivity(isFromPage)
        }
    }

    /**
     * success is called only on the pass path; the two redirect paths never call back.
     */
    interface UserStatusCallback{
        fun success()
    }
}
