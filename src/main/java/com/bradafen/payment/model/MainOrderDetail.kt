/*
 * Carries only an order's goods type, as a mutable integer.
 */
package com.bradafen.payment.model

data class MainOrderDetail(
    /**
     * 商品类型
     */
    var goodsSpuType: Int,//商品类型
)
