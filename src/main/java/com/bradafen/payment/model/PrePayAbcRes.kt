package com.bradafen.payment.model

/**
 * 农行掌银预支付返回：token 交给农行掌银拉起支付
 */
data class PrePayAbcRes(
    var token: String
)
