package com.bradafen.payment.model

/***
 * 福卡支付订单响应
 */
data class PrePayFuCardRes(
    var url: String,
    var prePayId: String,
    var thirdMerchantCode: String,
    var ifSdk: Int,
    var version: String,
    var merchantId: String,
    var packageStr: String,
    var nonceStr: String,
    var timeStamp: String,
    var sign: String,
    var msgExt: String,
    var misc: String,
    var appId: String,
    var enc: String
)
