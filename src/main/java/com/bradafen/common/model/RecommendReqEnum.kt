/*
 * Gives each recommendation request source page an integer code, from 2 to 9, and a text label.
 */
package com.bradafen.common.model

enum class RecommendReqEnum(val code: Int, val value: String) {
    CART(2, "购物车页面"),
    MINE(3, "我的页面"),
    PAY_SUCCESS(4, "交易订单支付结果页"),
    GOODS_DETAIL(5, "商品详情页"),
    SEARCH(6, "搜索无结果页"),
    ORDER_LIST(7, "订单列表页"),
    ORDER_DETAIL(8, "订单详情页"),
    INTEGRAL(9, "积分")

}
