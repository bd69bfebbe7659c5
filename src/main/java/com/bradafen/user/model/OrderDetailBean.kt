/*
 * Holds one order's detail as a plain mutable record, with no logic beyond what a Kotlin data
 * class generates: prices come as strings or nullable numbers, and the address and sub-order list
 * may be null.
 */
package com.bradafen.user.model

import com.bradafen.common.model.AddressBean

/**
 * Every property here feeds the generated equals, hashCode, copy and toString. Only
 * allowClickMerAndGoods has a default (1), so callers must pass every other value, including
 * explicit nulls.
 */
data class OrderDetailBean(
    var deliveryPrice: String,
    var ifIntegral: Int,
    var mainOrderSn: String,
    var memberAddressRes: AddressBean?,
    var orderPayCountdown: Long?,
    var orderStatus: Int,
    var orderSubResList: List<OrderSubRes>?,
    var orderTime: Long,
    var payStatus: Int,
    var remark: Any,
    var reservePrice: String,
    var totalPrice: String,
    var goodsPrice: String,
    var useIntegral: Double?,
    var useSingleCardAmount: Double?,
    var couponAmount: Double?,
    var realPrice: String,
    var orderSn: String,
    var goodsSpuType: Int,
    var rechargeMobile: String,
    var singleCardServiceAmount: Number?,
    var singleCardServiceAmountContents: List<String>?,
    var singleCardServiceAmountTip: String,
    var orderStatusStr: String,
    var allowClickMerAndGoods: Int = 1,
    var serviceAmount: Number?,
)
