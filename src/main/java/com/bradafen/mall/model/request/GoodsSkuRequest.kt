/*
 * Pairs a required spuId with an optional list of chosen spec values and an optional address id.
 */
package com.bradafen.mall.model.request

import com.bradafen.common.model.item.GoodDetailSpecList

data class GoodsSkuRequest(
    var spuId: String,
    var isDefaultSelect: Int = 0,
    var specAndValueReqList: ArrayList<GoodDetailSpecList>?,
    var addressId: Long? = null
)
