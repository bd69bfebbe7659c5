/*
 * Defines a contract for items that report an integer type code, plus ten distinct constants
 * numbered 1 through 10 for implementers to return.
 */
package com.bradafen.mall.model

interface IGoodsDetailType {
    /**
     * Implementers return one of the companion constants, which never collide with each other.
     */
    fun getItemType(): Int
    companion object {
        const val ITEM_TYPE_GOODS_BANNER = 1
        const val ITEM_TYPE_GOODS_INFO = 2
        const val ITEM_TYPE_GOODS_EVALUATE = 3
        const val ITEM_TYPE_GOODS_SHOP = 4
        const val ITEM_TYPE_GOODS_IMG_TITLE = 5
        const val ITEM_TYPE_GOODS_IMG = 6
        const val ITEM_TYPE_GOODS_RECOMMEND_TITLE = 7
        const val ITEM_TYPE_GOODS_RECOMMEND = 8
        const val ITEM_TYPE_GOODS_TOPIC = 9
        const val ITEM_TYPE_GOODS_EMPTY = 10
    }
}
