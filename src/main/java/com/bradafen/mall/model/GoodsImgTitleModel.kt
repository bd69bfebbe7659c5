/*
 * Wraps a title name as a goods-detail item.
 */
package com.bradafen.mall.model

/**
 * @desc： 商品图文详情：标题Model
 */
data class GoodsImgTitleModel(
    var name: String
) : IGoodsDetailType {
    /**
     * Item type 5, just before GoodsImgModel's 6.
     */
    override fun getItemType() = 5
}
