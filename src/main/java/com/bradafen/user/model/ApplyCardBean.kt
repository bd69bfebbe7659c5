/*
 * Mutable pair of an application URL and its order number.
 */
package com.bradafen.user.model

data class ApplyCardBean(
        var applyUrl: String,
        var orderNo: String
)
