package com.bradafen.common.model

/**
 * Sale price is held as Number, so it may arrive as Int, Long or Double; convert explicitly before
 * arithmetic or formatting.
 */
data class GoodsSkuInfo(
    var id: Long,          //商品ID
    var imgsList: List<Imgs>?,  //商品图片列表
    var salePrice: Number,  //销售价
    var spuId: String,    //spuId
    var title: String,      //标题
    var stock: Int,     //库存
    var skuCode: String,//sku编号
)
