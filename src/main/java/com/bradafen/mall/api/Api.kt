/*
 * Builds fixed endpoint URLs for mall search, keywords, home categories and a card-business page
 * by appending service paths to Url.BASE_URL. Each one is a private string set once when the
 * object is first accessed, so a later change to Url.BASE_URL is not picked up. Public read-only
 * getters return those stored strings.
 */
package com.bradafen.mall.api

import com.bradafen.common.http.Url

object Api {
    /**
     * Goods-service prefix from which every other URL here except CARD_BUSINESS_INFO is derived.
     */
    private val MALL_GOODS = Url.BASE_URL + "/goods-api"

    //商城搜索
    private val MALL_GOODS_SEARCH = "${MALL_GOODS}/goods/spu/search/v3"

    //商城搜索经典筛选
    private val MALL_SEARCH_FILTER = "${MALL_GOODS}/goods/spu/search/screen"

    //获取搜索页默认搜索词
    private val MALL_DEFAULT_KEY_WORD = "${MALL_GOODS}/goods/default-word/query-valid"

    //热搜词
    private val MALL_HOT_KEY_WORD = "${MALL_GOODS}/goods/hot-word/list/v2"

    //联想关键词
    private val MALL_SEARCH_SUGGEST_WORDS = "${MALL_GOODS}/suggest/words"

    //首页分类活动
    private val HOME_GET_CATEGORY = "${MALL_GOODS}/goods/act/detailWithClassify"

    //首页根分类查询商品
    private val HOME_GET_GOODS_BY_CATEGORY = "${MALL_GOODS}/goods/act/pageCateSpu"

    //商超搜索
    private val MALL_MERCHANT_GOODS_SEARCH = "${MALL_GOODS}/goods/spu/search/v3"

    //查询导航栏 - 一级分类列表
    private val MALL_CATEGORY = "${MALL_GOODS}/home-category/get"

    //查询导航栏 - 二级分类及子项列表
    private val MALL_CATEGORY_BY_ID = "${MALL_GOODS}/home-category/get/{firstId}"

    /**
     * Built inline on the digital-fuka-api prefix rather than on MALL_GOODS.
     */
    private val CARD_BUSINESS_INFO = Url.BASE_URL + "/digital-fuka-api" + "/company-card-page-info"

    val mALL_GOODS_SEARCH: String
        get() = MALL_GOODS_SEARCH
    val mALL_SEARCH_FILTER: String
        get() = MALL_SEARCH_FILTER
    val mALL_DEFAULT_KEY_WORD: String
        get() = MALL_DEFAULT_KEY_WORD
    val mALL_HOT_KEY_WORD: String
        get() = MALL_HOT_KEY_WORD
    val mALL_SEARCH_SUGGEST_WORDS: String
        get() = MALL_SEARCH_SUGGEST_WORDS
    val hOME_GET_CATEGORY: String
        get() = HOME_GET_CATEGORY
    val hOME_GET_GOODS_BY_CATEGORY: String
        get() = HOME_GET_GOODS_BY_CATEGORY
    /**
     * Resolves to the same search/v3 path as mALL_GOODS_SEARCH.
     */
    val mALL_MERCHANT_GOODS_SEARCH: String
        get() = MALL_MERCHANT_GOODS_SEARCH
    val mALL_CATEGORY: String
        get() = MALL_CATEGORY
    /**
     * The string keeps the literal {firstId} segment, and nothing here substitutes it.
     */
    val mALL_CATEGORY_BY_ID: String
        get() = MALL_CATEGORY_BY_ID
    val cARD_BUSINESS_INFO: String
        get() = CARD_BUSINESS_INFO
}
