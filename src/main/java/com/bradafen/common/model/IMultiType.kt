/*
 * Items expose an integer itemType; constants 5, 6 and 7 mark recommendation title, goods and
 * topic entries.
 */
package com.bradafen.common.model

interface IMultiType {
    val itemType: Int
    companion object {
        const val ITEM_TYPE_RECOMMEND_TITLE = 5
        const val ITEM_TYPE_RECOMMEND_GOODS = 6
        const val ITEM_TYPE_RECOMMEND_TOPIC = 7
    }
}
