/*
 * Holds the integral amount due, as a string, and an integer pay status, both mutable.
 */
package com.bradafen.payment.model

data class PrePayIntegralRes(
    // 积分需支付金额
    var integralPayAmount: String,

    // 支付状态
    var payStatus: Int
)
