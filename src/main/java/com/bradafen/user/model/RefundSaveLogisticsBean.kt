/*
 * Return shipment details for one refund: courier code, name, tracking number and phone.
 */
package com.bradafen.user.model

data class RefundSaveLogisticsBean(
    var deliveryCompanyCode:String,
    var deliveryCompanyName:String,
    var deliverySn:String,
    var refundSn:String,
    var deliveryPhone:String
)
