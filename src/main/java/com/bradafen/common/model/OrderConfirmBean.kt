/*
 * Serializable carrier for order confirmation input: order type, SKU lines, address and optional
 * recharge and transmit values.
 */
package com.bradafen.common.model

import java.io.Serializable

class OrderConfirmBean(
    var orderType: Int,
    var goodsSpuType: Int,
    var orderSkuBOList: ArrayList<OrderSkuBO>? = null,
    var addressBean: AddressBean?,
    var rechargePhone: String? = "",
    var ifOverseasTao: Boolean = false,
    var transmitValue: String? = ""
) : Serializable {

    companion object {
        const val ORDER_CART_BUY = 0       // 购物车
        const val ORDER_BUY_NOW = 1        // 商品详细页直接购买

        /**
         * Fixed ID; Java deserialization rejects streams written under a different value.
         */
        private const val serialVersionUID: Long = 4L
    }
}
