/*
 * Pairs a bank payment token with its address.
 */
package com.bradafen.payment.model

data class PrePayBankRes(
    //token，用于银行支付
    var token: String,
    //地址
    var url: String
)
