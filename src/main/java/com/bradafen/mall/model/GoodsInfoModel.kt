/*
 * Wraps a GoodsDetailBean as a goods-detail item.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.GoodsDetailBean

/**
 * @desc： 商品规格参数Model
 */
data class GoodsInfoModel(
    var info: GoodsDetailBean
) : IGoodsDetailType {
    /**
     * Item type 2, right after the banner's 1.
     */
    override fun getItemType() = 2
}
