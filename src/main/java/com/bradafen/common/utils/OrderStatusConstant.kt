/*
 * Both lookups scan values() linearly and compare codes; a null or unmatched code returns null
 * rather than throwing.
 */
package com.bradafen.common.utils

/**
 * 获取对应订单支付状态
 */
fun getOrderPayStatusByCode( integer: Int?):OrderPayStatusEnum? {
    OrderPayStatusEnum.values().forEach {
        if (it.code== integer) return it
    }
    return null
}

/**
 * 获取订单状态
 */
fun getOrderStatusByCode(integer: Int?):OrderStatusEnum? {
    OrderStatusEnum.values().forEach {
        if (it.code== integer) return it
    }
    return null
}
