/*
 * Holds a numeric balance, a nullable BankInfo list and a subscription ratio.
 */
package com.bradafen.user.model

data class MyIntegralBean(
    var balance: Double,
    var list: List<BankInfo>?,
    var subscriptionRatio: Int,
    var subscriptionRatioDesc: String
)
