/*
 * Defines endpoint URLs for goods detail, SKU lookup, cart, address, delivery fee, activity, lists
 * and merchant calls. Each URL is built from one of three prefixes on Url.BASE_URL: goods-api,
 * order-api and the uc-api receive-address path. As in Api, the strings are fixed when the object
 * is first accessed and are exposed through read-only getters.
 */
package com.bradafen.mall.api

import com.bradafen.common.http.Url

object GoodsApi {
    private val GOODS_API = Url.BASE_URL + "/goods-api"
    private val ORDER_API = Url.BASE_URL + "/order-api"
    /**
     * Full address resource base, to which USER_ADDRESS_LIST appends /list.
     */
    private val USER_UC_ADDRESS = Url.BASE_URL + "/uc-api/uc/receive/address"

    //商品详情api
    private val GOODS_SPU_DETAIL = "${GOODS_API}/goods/spu/detail/v2"

    //商品详情sku api
    private val GOODS_SKU_QUERY_SKU_BY_SPU_IDANDSPEC = "${GOODS_API}/goods/sku/query-sku-by-spu-id-and-spec"

    //订单加入购物车
    private val ORDER_ADD_CAR = "${ORDER_API}/cart/add/v2"
    //获取购物车数量
    private val GET_CART_COUNT = "${ORDER_API}/cart/count"
    //获取用户地址接口
    private val USER_ADDRESS_LIST = "${USER_UC_ADDRESS}/list"
    //计算运费接口
    private val GET_GOODS_DELIVERY_FEE = "${GOODS_API}/goods/spu/calculate-delivery-fee/v2"
    /**
     * Although it shares a name with Api.hOME_GET_GOODS_BY_CATEGORY, this points to the spu
     * search/v3 path, the same as Api.mALL_GOODS_SEARCH, not the category-page path.
     */
    private val HOME_GET_GOODS_BY_CATEGORY = "${GOODS_API}/goods/spu/search/v3"
    //参加商品活动
    private val GOODS_ACTIVITY_JOIN = "${GOODS_API}/goods/activity/join"
    //查询md商品列表
    private val MD_LIST = "${GOODS_API}/goods/spu/list-md"
    //获取卡商品列表
    private val CARD_LIST = "${GOODS_API}/goods/spu/list-card"
    //获取商户信息
    private val MERCHANT_DETAIL = "${GOODS_API}/merchant/info/find-by-id"
    //是否支持商户配送
    private val GOODS_SPU_MERCHANT = "${GOODS_API}/goods/spu/merchant"


    val gOODS_SPU_DETAIL: String
        get() = GOODS_SPU_DETAIL
    val gOODS_SKU_QUERY_SKU_BY_SPU_IDANDSPEC: String
        get() = GOODS_SKU_QUERY_SKU_BY_SPU_IDANDSPEC
    /**
     * Cart add and cart count go to order-api rather than goods-api.
     */
    val oRDER_ADD_CAR: String
        get() = ORDER_ADD_CAR
    val gET_CART_COUNT: String
        get() = GET_CART_COUNT
    val uSER_ADDRESS_LIST: String
        get() = USER_ADDRESS_LIST
    val gET_GOODS_DELIVERY_FEE: String
        get() = GET_GOODS_DELIVERY_FEE
    val hOME_GET_GOODS_BY_CATEGORY: String
        get() = HOME_GET_GOODS_BY_CATEGORY
    val gOODS_ACTIVITY_JOIN: String
        get() = GOODS_ACTIVITY_JOIN
    val mD_LIST: String
        get() = MD_LIST
    val cARD_LIST: String
        get() = CARD_LIST
    val mERCHANT_DETAIL: String
        get() = MERCHANT_DETAIL
    val gOODS_SPU_MERCHANT: String
        get() = GOODS_SPU_MERCHANT
}
