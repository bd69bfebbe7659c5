/*
 * Pairs a refund channel name with an amount held as BigDecimal, so decimal values stay exact.
 */
package com.bradafen.user.model

import java.math.BigDecimal

data class OrderRefundItem(
    val refundChannelName: String,
    val realAmount: BigDecimal,
)
