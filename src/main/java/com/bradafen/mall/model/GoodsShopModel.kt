/*
 * Wraps a nullable MerchantBean as a goods-detail item.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.MerchantBean

/**
 * @desc： 商品店铺信息Model
 */
data class GoodsShopModel(
    var merchantBean: MerchantBean?
) : IGoodsDetailType {
    /**
     * Item type 4 is returned even when merchantBean is null.
     */
    override fun getItemType() = 4
}
