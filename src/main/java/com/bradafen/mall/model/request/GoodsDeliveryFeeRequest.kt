package com.bradafen.mall.model.request

// 配送地址和运费请求参数类
data class GoodsDeliveryFeeRequest(
    var memberAddressId: Long,
    var spuId: String
)
