package com.bradafen.payment.model.entity

/**
 * 单卡支付-手机号解析
 */
data class MobileRegionBean(
        var cardid: String, // string 产品ID
        var cardname: String, // string 电信20元 产品名称
        var city: String, // string 上海 城市
        var inprice: String, // string
        var operators: String, // string 电信 运营商
        var province: String, // string 上海 省份
)
