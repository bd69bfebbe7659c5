/*
 * Holds one past order as a data record: shop, delivery address, goods lines, status and several
 * prices, each price a nullable Number.
 */
package com.bradafen.user.model

/**
 * Only deliverSn and orderStatus are var, so only those two can change after construction.
 */
data class HistoryOrderBean(
    val addressInfo: AddressInfo,
    val deliverFee: Number?,
    var deliverSn: String,
    val goodsList: List<HistoryOrderGoods>?,
    val integralPrice: Number?,
    val orderAmount: Number?,
    val orderId: Long,
    var orderStatus: Int,
    val orderType: Int,
    val orderTime: Long,
    val realPrice: Number?,
    val reducedPrice: Number?,
    val shopImgUrl: String,
    val shopMobile: String,
    val shopName: String,
    val xinPrice: Number?,
    val rechargeMobile: String
)
