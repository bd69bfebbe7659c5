/*
 * Holds one goods item's detail data (prices, specs, SKUs, merchant and delivery address) and adds
 * read-only properties that pass the raw price strings through AmountUtils for display.
 */
package com.bradafen.common.model

import com.bradafen.common.utils.AmountUtils

/**
 * Fields are mutable vars, and copy() is shallow, so a copy shares the same lists and nested beans
 * as the original.
 */
data class GoodsDetailBean(
    var deleteStatus: Int,
    var deliveryFee: Number,
    var deliveryFeeString: String,
    var headImageUrl: String?,
    var id: Long,
    var imgsResList: List<ImgsRes>?,
    var memberAddress: AddressBean?,
    var merchant: MerchantBean?,
    var minSalePrice: String?,
    var maxSalePrice: String?,
    var name: String,
    var publishStatus: Int,
    var specGroupList: ArrayList<SpecGroup>?,
    var type: Int,
    var unit: String, // 计量单位
    var monthSaleCount: String,
    var goodsSpec: String,
    var content: String, // 图文详情
    var skuList: List<SkuObject>?,
    var ifOverseasTao: Int,
    var ifInstalments: Number?, // 是否支持分期
    var instalmentsFree: String,
    var maxInstalmentsNum: Number?, // 最长分期数目
    var defaultSkuWithSpec: GoodsSkuSpecInfo?,
    var tips: String?,
    var skuPrice: String?,
    var safeguard: String?,
    var stockState: Int, // 储存状态
    var spuCode: String,
) {
    /**
     * Recomputed on every read from the current maxSalePrice, so it reflects later changes; a null
     * value is handed to AmountUtils as is.
     */
    val maxSalePriceDes: String
        get() = AmountUtils.getAmountValue(this.maxSalePrice)

    /**
     * Same as maxSalePriceDes, but for minSalePrice.
     */
    val minSalePriceDes: String
        get() =  AmountUtils.getAmountValue(this.minSalePrice)

    /**
     * Same approach for the selected SKU's price string.
     */
    val skuPriceDes: String
        get() =  AmountUtils.getAmountValue(this.skuPrice)
}
