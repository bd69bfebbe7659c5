/*
 * Holds one pre-order response as plain data: prices and delivery fee, integral amounts and
 * limits, instalment and single-card options, available coupons, merchant entries and a token.
 */
package com.bradafen.common.model

/**
 * Every field is a mutable var; only the instalment, single-card amount, deduct and coupon fields
 * can be null, while merchantResList must always be given.
 */
data class PreOrderResBean(
    var deliveryFee: Double,
    var integral: Double,
    var reservePrice: Double,
    var totalPrice: Double,
    var totalIntegral: Double,
    var usableIntegral: Double,
    var ifInstalments: Number?,
    var maxInstalmentsNum: Number?,
    var instalmentsFree: String,
    var ifSingleCard: Int,
    var singleCardResList: MutableList<SingleCardBean>?,
    var availableCouponList: MutableList<CouponBean>?,
    var integralLimit: Double,
    var token: String,
    //单卡分期服务费
    var singleCardServiceAmount: String?,
    var singleCardServiceAmountContents:MutableList<String>?,
    var singleCardServiceAmountTip:String,

    var usableSingleCardAmount: Number?,
    var deductAmount: Number?,
    var merchantResList: MutableList<MerchantRes>
)
