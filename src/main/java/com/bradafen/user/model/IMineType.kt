/*
 * Gives list items an integer type, taken from the fixed constants below.
 */
package com.bradafen.user.model

interface IMineType {
    val itemType: Int

    companion object {
        /**
         * The codes skip 0x02 and 0x06, so they are not contiguous.
         */
        const val ITEM_TYPE_MINE_BANNER = 0X01
        const val ITEM_TYPE_MINE_TOPIC = 0X03
        const val ITEM_TYPE_MINE_RECOMMEND_GOODS = 0X04
        const val ITEM_TYPE_COMMON_TEXT_IMG = 0X05
        const val ITEM_TYPE_RECOMMEND_TITLE = 0X07
    }
}
