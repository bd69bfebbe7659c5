/*
 * Wraps one image url as a goods-detail item.
 */
package com.bradafen.mall.model

/**
 * @desc： 商品图文详情Model
 */
data class GoodsImgModel(
    var url: String
) : IGoodsDetailType {
    /**
     * Item type 6, one above GoodsImgTitleModel.
     */
    override fun getItemType() = 6
}
