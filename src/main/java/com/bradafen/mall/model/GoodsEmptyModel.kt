/*
 * Wraps a description text as a goods-detail item.
 */
package com.bradafen.mall.model

/**
 * @desc： 商品信息 空页面Model
 */
data class GoodsEmptyModel(
    var desc: String
) : IGoodsDetailType {
    /**
     * Item type 10, the highest used here.
     */
    override fun getItemType() = 10
}
