/*
 * Carries one SKU's prices, images, specs and stock state as a Serializable data class.
 */
package com.bradafen.common.model

import java.io.Serializable

/**
 * Of the prices, only salePrice is a Number; specList may be null; saleState and ifHasStock
 * default to 0 when omitted.
 */
data class SkuInfoRes(
    val afterSaleServiceType: Int,
    val costPrice: String,
    val id: Long,
    val imgsList: List<Imgs>,
    val marketPrice: String,
    val name: String,
    val safeguard: String,
    val saleIntegral: String,
    val salePrice: Number,
    val saleVipPrice: String,
    val skuCode: String,
    val specList: List<Spec>?,
    val spuCode: String,
    val spuId: Long,
    var goodsSpuType: Int, // 商品类型
    var goodsImg: String, // 商品图
    var num: Int, // 商品数量
    var saleState: Int = 0, // 销售状态
    var ifHasStock: Int = 0, //是否有库存
    var spuName: String,
    var skuName: String
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps the serialized form stable; changing it makes instances
         * serialized earlier fail to deserialize.
         */
        private const val serialVersionUID = 0x2L
    }
}
