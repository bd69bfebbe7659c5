/*
 * Holds one order's data, including prices, status codes, merchant, buyer and optional detail
 * lines. It implements IOrderDetailType with a fixed item type.
 */
package com.bradafen.user.model

/**
 * Every property is mutable. Many amount fields are typed Any or Number, so readers must convert
 * them before doing arithmetic. Only merchantImg, orderDetailResList and remark accept null. The
 * generated equals, hashCode and copy cover all constructor parameters, and allowClickMerAndGoods
 * becomes 1 when a caller omits it.
 */
data class OrderSubRes(var channelId: Int,
                       var couponAmount: Any,
                       var couponId: Int,
                       var deliveryPrice: Number,
                       var deliverySn: Any,
                       var deliveryType: Int,
                       var discountPrice: Any,
                       var finshTime: Any,
                       var id: Int,
                       var ifBill: Any,
                       var ifIntegral: Int,
                       var mainOrderSn: String,
                       var memberId: Int,
                       var memberName: String,
                       var merchantId: Long,
                       var merchantImg: String?,
                       var merchantName: String,
                       var mobile: String,
                       var orderDetailResList: List<OrderDetailRes>?,
                       var orderDiscountQuota: Any,
                       var orderPayCountdown: Long,
                       var orderSn: String,
                       var orderStatus: Int,
                       var orderTime: String,
                       var orderType: Int,
                       var payDiscountQuota: Any,
                       var payStatus: Int,
                       var payType: Int,
                       var platformId: Int,
                       var realPrice: Any,
                       var receiveAddressId: Int,
                       var reservePrice: Number,
                       var totalPrice: Number,
                       var unit: Any,
                       var useIntegral:Number,
                       var remark: String?,
                       var goodsSpuType: Int,
                       var rechargeMobile:String,
                       //该订单是否允许点击商家和商品
                       var allowClickMerAndGoods: Int = 1,
) : IOrderDetailType {
    // This getter has no backing field and returns 1 for every instance, whatever the fields hold.
    // Because it is declared in the body, the generated equals and toString ignore it.
    override val itemType: Int get() = 1
}
