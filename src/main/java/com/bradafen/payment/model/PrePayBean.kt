/*
 * Holds a prepay result: the order and pay-order numbers, plus one nullable response per payment
 * channel and an optional order string.
 */
package com.bradafen.payment.model

/**
 * Only orderNo and payOrderNo are required; every other field defaults to null.
 */
data class PrePayBean(
    var orderNo: String,
    var payOrderNo: String,
    var integralRes: PrePayIntegralRes?=null,
    var yfRes: PrePayYfRes?=null,
    var wxRes: PrePayWxRes?=null,
    var fuCardRes: PrePayFuCardRes?=null,
    var instalmentsRes: PrePayInstalmentRes?=null,
    var abcRes: PrePayAbcRes?=null,
    var bankRes: PrePayBankRes?=null,
    var orderStr: String?=null,
){
}
