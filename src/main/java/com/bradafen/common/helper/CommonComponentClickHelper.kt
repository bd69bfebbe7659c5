package com.bradafen.common.helper

import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.common.model.TargetAction
import com.bradafen.common.utils.UserManager

/**
 * 公共组件跳转
 */
object CommonComponentClickHelper {

    /**
     * A null action is ignored.
     */
    fun homeComponentClick(targetAction: TargetAction?, from: String = "", componentName: String = "") {
        targetAction ?: return
        // Only an explicit true demands login, so a null needLogin behaves like false.
        if (targetAction.needLogin == true) {
            if (!UserManager.isLogin) {
                // With no current activity the login cannot be shown, and the click is dropped.
                ActivityStackManager.currentActivity?.let { activity ->
                    // 登录成功后再继续跳转
                    UserManager.toLogin(activity) { isSuccess ->
                        if (isSuccess) {
                            handleJumpType(targetAction, from,componentName)
                        }
                    }
                }
                // Return here so the jump never happens before login succeeds.
                return
            }
        }
        handleJumpType(targetAction, from,componentName)
    }
}
