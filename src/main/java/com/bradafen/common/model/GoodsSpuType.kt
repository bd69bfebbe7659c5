/*
 * Names the integer goods type codes as compile-time constants.
 */
package com.bradafen.common.model

/**
 * The codes skip 8 and 10, so a value between 1 and 11 can still match no constant here.
 */
object GoodsSpuType {

    /**
     * 普通商品
     */
    const val GENERAL_GOODS = 1
    /**
     * 电子卡券
     */
    const val ELECTRON_FUKA = 2
    /**
     * 充值
     */
    const val RECHARGE = 3
    /**
     * 麦当劳
     */
    const val MACDONALD = 4
    /**
     * 宇付积分
     */
    const val YUFU_INTEGRAL = 5
    /**
     * 京东卡
     */
    const val JD_CARD = 6
    /**
     * oli卡
     */
    const val OLI_CARD = 7

    /**
     * 通用卷商品的类型
     */
    const val TYPE_COMMON_COUPON = 9

    /**
     * 直充类型
     */
    const val TYPE_DIRECT_CHARGING = 11
}
