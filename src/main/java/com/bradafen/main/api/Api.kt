/*
 * Builds endpoint paths by joining Url.BASE_URL, a service prefix and a route. The user-center
 * prefix serves the version, privacy and member calls, and the goods prefix serves the popup and
 * home config calls.
 */
package com.bradafen.main.api

import com.bradafen.common.http.Url

/**
 * Each value is computed once, when the object is first used, from whatever BASE_URL holds at that
 * moment.
 */
object Api {

    //uc服务
    private val UC_API = Url.BASE_URL + "/uc-api"

    //商品服务
    private val GOODS_API = Url.BASE_URL + "/goods-api"

    /**
     * 检查app最新版本
     */
    val GET_APP_UPDATE_INFO = UC_API + "/uc/app-version/detail"


    /**
     * 获取app弹屏列表
     */
    val GET_APP_POPUP_LIST = GOODS_API + "/goods/popup/list"

    /**
     * 获取app弹屏优先级最高的弹屏
     */
    val GET_APP_POP_AD = GOODS_API + "/goods/popup/current"

    /**
     * 获取app私隐政策说明
     */
    val GET_APP_PROTOCOL_PRIVATE = UC_API + "/protocol/private"

    /**
     * 更新app私隐政策版本号
     */
    val UPDATE_PROTOCOL_PRIVATE_VERSION = UC_API + "/uc/member/updateProtocolVersion"

    /**
     * 首页配置接口
     */
    val GET_FRONT_CONFIG = GOODS_API + "/homepage/get-front-config"

}
