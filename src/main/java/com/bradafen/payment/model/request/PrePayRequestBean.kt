/*
 * Request body pairing an order number with an integer payment channel code.
 */
package com.bradafen.payment.model.request

data class PrePayRequestBean(
    var orderNo :String,//订单编号
    var payChannelCode :Int//支付通道
)
