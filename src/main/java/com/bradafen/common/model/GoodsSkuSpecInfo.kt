/*
 * Holds a goods SKU together with its spec groups; either may be null.
 */
package com.bradafen.common.model

data class GoodsSkuSpecInfo(
    var specGroupList: ArrayList<SpecGroup>?,  //规格组列表
    var goodsSku: GoodsSkuInfo?     //商品sku信息
)
