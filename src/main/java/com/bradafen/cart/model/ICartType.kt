/*
 * Defines the shared item type codes for cart list rows, and each cart model here returns one of
 * them from itemType.
 */
package com.bradafen.cart.model

import com.bradafen.common.model.IMultiType

interface ICartType : IMultiType {
    /**
     * The codes run from 1 to 8 with no repeats, so each row kind maps to exactly one value.
     */
    companion object {
        const val ITEM_TYPE_NOTICE = 1
        const val ITEM_TYPE_MERCHANT = 2
        const val ITEM_TYPE_CART_GOODS = 3
        const val ITEM_TYPE_CART_TAG = 4
        const val ITEM_TYPE_RECOMMEND_TITLE = 5
        const val ITEM_TYPE_RECOMMEND_GOODS = 6
        const val ITEM_TYPE_RECOMMEND_TOPIC = 7
        const val ITEM_TYPE_CART_EMPTY = 8
    }
}
