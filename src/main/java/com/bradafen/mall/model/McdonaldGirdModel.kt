/*
 * Pairs a GoodsBean with specialType, while itemType stays fixed at ITEM_TYPE_GIRD (3) whatever
 * the fields hold.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.GoodsBean

data class McdonaldGirdModel(var goodsBean: GoodsBean ,var specialType: Int):IGoodsMcdonaldType {
    override val itemType: Int
        get() = IGoodsMcdonaldType.ITEM_TYPE_GIRD
}
