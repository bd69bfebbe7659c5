/*
 * Builds the module's HTTP endpoint URLs by appending paths to the shared BASE_URL. The private
 * values hold service prefixes for recommend, goods, pay and fucard, and the public endpoints
 * append their own path to one of these.
 */
package com.bradafen.home.api

import com.bradafen.common.http.Url.BASE_URL

object Api {

    /**
     * Object initialization evaluates these prefixes in order before any public value that uses
     * them. The public endpoints are declared further down, so the prefixes are set first.
     */
    private val HOME_RECOMMEND = BASE_URL + "/goods-api/recommend"

    private val HOME_GOODS = BASE_URL + "/goods-api/goods"

    private val HOME_PAY = BASE_URL +  "/pay-api/pay"

    private val HOME_FUKA = BASE_URL +  "/goods-api/fucard"

    val HOME_PAGE_INDEX = BASE_URL + "/goods-api/homepage/index/v2"  //首页

    val HOME_PAGE_LIKE = BASE_URL + "/goods-api/homepage/load_section"  //猜你喜欢

    val HOME_PAGE_LIKE_PREVIEW = BASE_URL + "/goods-api/homepage/load_section/draft"  //猜你喜欢

    val HOME_PAGE_SCAN = BASE_URL + "/order-api/sweep/sweep-target-action"  // 扫码购

    val HOME_RECOMMEND_INFO_URL = HOME_RECOMMEND + "/info"

    val HOME_RECOMMEND_LIST_BY_TOPIC_ID = HOME_RECOMMEND + "/list-spu-by-topic-id"

    val HOME_GET_CATEGORY = HOME_GOODS + "/show-category/all"

    val HOME_GET_GOODS_BY_CATEGORY = HOME_GOODS + "/spu/page-by-condition"

    val HOME_BUY_FU_CARD_URl = HOME_PAY + "/wallet/get-buy-card-url"

    val HOME_MESSAGE_GROUP_USER_MESSAGE = HOME_GOODS + "/message/groupUserMessages"

    val GET_COUNT_NEW_MESSAGE = HOME_GOODS + "/message/countNewMessage"

    val GET_MESSAGE_READ = HOME_GOODS + "/message/read"

    val GET_MESSAGE_PAGE = HOME_GOODS + "/message/page"

    val FUKA_PAGE_INDEX = HOME_FUKA + "/homepage/index"

    /**
     * The path is appended to the fucard prefix, so it resolves under BASE_URL +
     * "/goods-api/fucard".
     */
    val FUKA_PAGE_SHOP = HOME_FUKA + "/homepage/pageShop"  //单独请求下获取卡包商家列表

    val USER_AUTH_APP_LIST = BASE_URL + "/goods-api/user/app/list"  // 获取用户授权列表

    val USER_AUTH_APP_SAVE = BASE_URL + "/goods-api/user/app/save"  // 用户授权

    val GET_APP_POP_AD = HOME_GOODS + "/popup/preview"  //获取app弹窗广告
}
