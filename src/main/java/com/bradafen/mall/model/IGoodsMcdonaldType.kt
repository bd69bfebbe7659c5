/*
 * Items expose a read-only itemType, and each shown implementer returns one of these four
 * constants.
 */
package com.bradafen.mall.model

interface IGoodsMcdonaldType {
    val itemType :Int
    companion object {
        const val ITEM_TYPE_IMG = 1
        const val ITEM_TYPE_LIST = 2
        const val ITEM_TYPE_GIRD = 3
        const val ITEM_TYPE_TITLE = 4
    }
}
