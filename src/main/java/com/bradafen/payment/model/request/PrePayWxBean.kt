/*
 * Request model holding a single mutable field, the thirdUserId string.
 */
package com.bradafen.payment.model.request

data class PrePayWxBean(
    var thirdUserId: String,
)
