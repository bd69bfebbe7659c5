package com.bradafen.payment.model.request

/**
 * des:积分付款
 **/
data class PrePayIntegralBean(
    var password: String,
)
