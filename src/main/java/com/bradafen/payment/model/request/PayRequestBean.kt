/*
 * Pairs a payment order number with optional yfReq and fuCardReq parameters.
 */
package com.bradafen.payment.model.request

/**
 * Both sub-requests default to null when not passed.
 */
data class PayRequestBean(
    var payOrderNo: String,
    var yfReq:PayYfRequest? = null,
    var fuCardReq:PayFuCardRequest? = null,
)
