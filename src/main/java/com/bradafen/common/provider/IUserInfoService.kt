/*
 * ARouter provider contract reporting login state and the current user, which may be null.
 */
package com.bradafen.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.bradafen.common.model.UserInfo

interface IUserInfoService :IProvider {
    fun isLogin(): Boolean
    fun userInfo(): UserInfo?
}
