/*
 * Request model holding a single mutable field, the verifyId string.
 */
package com.bradafen.payment.model.request

data class PrePayYuFuBean(
    var verifyId: String,
)
