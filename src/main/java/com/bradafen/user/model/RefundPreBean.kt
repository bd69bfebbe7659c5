/*
 * Refund preview data: amounts kept as strings, plus the order number and payment details.
 */
package com.bradafen.user.model

data class RefundPreBean(
    //退货总和(元)
    var expectedRefundAmount:String?,
    //支付总额(元)
    var payAmount:String,
    var orderSn:String,
    var payDetailList:List<PayDetail>
)
