package com.bradafen.payment.model

/**
 * Every field is a non-null String, even timeStamp, so convert it before any numeric or time use.
 */
data class PrePayWxRes(
    // API密钥
    var apiKey: String,

    // wx appId
    var appId: String,

    // 商品type
    var goodsSpuType: String,

    // 随机字符串
    var nonceStr: String,

    // wx支付package字段
    var packageStr: String,

    // 商户号
    var partnerId: String,

    // 支付签名
    var paySign: String,

    // wx预支付id
    var prepayId: String,

    // 签名类型
    var signType: String,

    // 支付签名时间戳
    var timeStamp: String
)
