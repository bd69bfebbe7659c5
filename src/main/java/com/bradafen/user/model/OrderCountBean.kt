/*
 * Four mutable order counts by status, with no defaults, so all are required.
 */
package com.bradafen.user.model

data class OrderCountBean(
    var waitPayCount: Int,
    var waitReceiveCount: Int,
    var waitSendCount: Int,
    var afterSalesCount: Int
)
