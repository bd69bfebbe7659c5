/*
 * Defines the item type that every home list row reports, plus the integer code for each kind of
 * row.
 */
package com.bradafen.home.model

interface IHomeRecommendType {
    /**
     * Each implementing class returns one fixed constant from a getter, so an instance's type
     * never changes.
     */
    val itemType: Int

    /**
     * Codes are not in declaration order, and none takes 5, 6 or 7; all sixteen values are
     * distinct, so each code names one kind.
     */
    companion object {
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_MENU = 2
        const val ITEM_TYPE_MAGIC_CUBE = 3
        const val ITEM_TYPE_NEW_COUPON = 4
        const val ITEM_TYPE_RECOMMEND_TOPIC = 15
        const val ITEM_TYPE_RECOMMEND_SECKILL = 10
        const val ITEM_TYPE_RECOMMEND_COUPON = 9

        // 品牌商家
        const val ITEM_TYPE_RECOMMEND_BRAND = 11

        //首页推荐标题
        const val ITEM_TYPE_RECOMMEND_TITLE = 12

        //首页推荐商品项
        const val ITEM_TYPE_RECOMMEND_GOODS = 13

        const val ITEM_TYPE_PATCH_AREA_GOODS = 14


        //首页杂牌下顶部栏目
        const val ITEM_TYPE_TOP_COMPONENT = 8

        /**
         * 我要进驻 -- 品牌商家
         */
        const val ITEM_BRAND_MERCHANT = 16

        /**
         * 我要进驻 -- 特约商家
         */
        const val ITEM_SPECIAL_MERCHANT = 17

        /**
         * 更多商家标题
         */
        const val ITEM_MERCHANT_TITLE = 18

        /**
         * 更多商家
         */
        const val ITEM_MERCHANT = 19
    }
}
