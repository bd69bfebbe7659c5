/*
 * Gives order-detail list items an integer type, one of three constants.
 */
package com.bradafen.user.model

interface IOrderDetailType {
    val itemType: Int

    companion object {
        /**
         * The codes 1 to 3 reuse values found in IMineType.
         */
        const val ITEM_TYPE_ORDER_DETAIL_SHOP = 0X01
        const val ITEM_TYPE_ORDER_DETAIL_GOODS = 0X02
        const val ITEM_TYPE_ORDER_DETAIL_REMARKS = 0X03
    }
}
