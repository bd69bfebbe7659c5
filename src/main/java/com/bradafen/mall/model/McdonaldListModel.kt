/*
 * Wraps a single GoodsBean with no specialType, and itemType always reports ITEM_TYPE_LIST (2).
 */
package com.bradafen.mall.model

import com.bradafen.common.model.GoodsBean

data class McdonaldListModel(var goodsBean: GoodsBean):IGoodsMcdonaldType {
    override val itemType: Int
        get() = IGoodsMcdonaldType.ITEM_TYPE_LIST
}
