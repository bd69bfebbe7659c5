/*
 * Contract for order list rows: each order model reports one of the four codes below through
 * getItemType.
 */
package com.bradafen.cart.model

interface IOrderType {
    fun getItemType(): Int

    /**
     * These values 1 to 4 also appear in ICartType, so the two code sets must not be mixed.
     */
    companion object {
        const val ITEM_TYPE_ORDER_MERCHANT = 1
        const val ITEM_TYPE_ORDER_GOODS = 2
        const val ITEM_TYPE_ORDER_MERCHANT_REMARKS = 3
        const val ITEM_TYPE_ORDER_GOODS_RECHARGE = 4
    }
}
