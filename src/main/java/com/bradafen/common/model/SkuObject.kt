package com.bradafen.common.model

/**
 * Sku规格的定义
 */
data class SkuObject(
    var alertStock: Any,
    var code: Any,
    var costPrice: Number,
    var height: Any,
    var id: Long?,
    var imgsList: List<ImgsResX>?,
    var length: Any,
    var marketPrice: Number,
    var maxIntegral: Number,
    var name: String,
    var saleIntegral: Number,
    var salePrice: Number,
    var specList: List<Spec>?,
    var spuId: Long,
    var stock: Any,
    var title: String,
    var weight: Number,
    var width: Number,
    var yuFuCardPayTypeRightIntegral: Number,
    var yuFuCreditMemberRightIntegral: Number,
    var yuFuCreditPayTypeRightIntegral: Number
)
