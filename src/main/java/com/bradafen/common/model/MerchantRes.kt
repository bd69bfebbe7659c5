/*
 * Holds one merchant's id, image, name and its list of SKU entries.
 */
package com.bradafen.common.model

data class MerchantRes(
    val merchantId: Long,
    val merchantImg: String,
    val merchantName: String,
    val skuInfoResList: List<SkuInfoRes>,
)
