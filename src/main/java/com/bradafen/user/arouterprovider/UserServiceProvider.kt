/*
 * Exposes the login state and current user info kept in UserManager through the IUserInfoService
 * interface, registered for ARouter lookup under its route path.
 */
package com.bradafen.user.arouterprovider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.bradafen.common.model.UserInfo
import com.bradafen.common.provider.IUserInfoService
import com.bradafen.common.utils.UserManager

@Route(path = "/user/userinfo")
class UserServiceProvider : IUserInfoService {
    override fun init(context: Context?) {
    }

    override fun isLogin(): Boolean {
        return  UserManager.isLogin()
    }

    override fun userInfo(): UserInfo? {
        return UserManager.sUserInfo
    }

}
