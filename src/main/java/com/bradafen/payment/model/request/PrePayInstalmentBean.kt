package com.bradafen.payment.model.request

/**
 * des:分期付款
 **/
data class PrePayInstalmentBean(
    var instalmentsId: Long,
)
