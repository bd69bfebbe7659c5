/*
 * Holds one order's data: prices and discounts, coupon and points use, pay and order status,
 * merchant details and a nullable list of detail rows. Several amounts are typed Number, so
 * callers must convert them before doing arithmetic.
 */
package com.bradafen.user.model

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property. All
 * fields are var, so changing one after the bean is put in a hash set or map changes its hash.
 * Every field must be passed in except allowClickMerAndGoods, which defaults to 1.
 */
data class OrderListBean(
    var couponAmount: Number,
    var couponId: Int,
    var deliveryPrice: Double,
    var finshTime: String,
    var discountPrice: Number,
    var id: Int,
    var ifBill: Int,
    var ifIntegral: Number,
    var mainOrderSn: String,
    var memberId: Int,
    var memberName: String,
    var merchantId: Long?,
    var merchantMobile: String?,
    var merchantName: String?,
    var mobile: String,
    var orderDetailResList: ArrayList<OrderDetailRes>?,
    var orderDiscountQuota: Number,
    var orderSn: String,
    var orderStatus: Int,
    var orderTime: String,
    var orderType: Int,
    var payDiscountQuota: Any,
    var payStatus: Int,
    var payType: Int,

    /**
     * 所属平台(0商城   1 话费 2油卡 3中石油卡 4中石化卡)
     */
    var platformId: Int,
    var realPrice: Number,
    var receiveAddressId: Int,
    /**
     * 会员预留金
     */
    var reservePrice: Number,
    var totalPrice: Number,
    var unit: Int,
    var useIntegral: Number,
    var merchantImg: String?,
    var orderPayCountdown: Long?,
    var rechargeStatus: Int,
    /**
     * 订单活动类型 0：无活动，1：限时包邮（商品有活动标签），2:限时优惠（商品有活动标签），3：限时包邮+限时优惠（商品有活动标签），4：购物抽奖
     */
    var goodsSpuType: Int,
    var packageCount: Int?,
    /**
     * 是否申请售后
     */
    var ifRefund: Int,

    /**
     * 单卡钱包使用金额
     */
    var useSingleCardAmount: Double,
    //售后单号
    var refundSn: String?,
    //售后描述
    var safeguard: String?,
    //话费充值手机号
    var rechargeMobile: String?,
    //订单状态描述
    var orderStatusStr: String,

    //allow-click-mer-and-goods 是否允许点击 店铺跟商品
    var allowClickMerAndGoods:Int = 1
)
