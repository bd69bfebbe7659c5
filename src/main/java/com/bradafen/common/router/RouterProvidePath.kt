/*
 * Holds the route path for cross-module data providers; DATA_USERINFO resolves to
 * "/user/userinfo".
 */
package com.bradafen.common.router

/**
 * 跨组件数据调用通信路由地址
 */
class RouterProvidePath {

    object User {
        private const val USER = "/user"
        const val DATA_USERINFO = "$USER/userinfo"
    }

}
