package com.bradafen.payment.model.request

/**
 * 福卡支付参数
 */
data class PayFuCardRequest(
    var data: String,
    var enc: String,
    var merchantId: String,
    var sign: String
)
