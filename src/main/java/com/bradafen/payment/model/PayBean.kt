/*
 * Holds one order's payment amounts and status; amounts may be null.
 */
package com.bradafen.payment.model

data class PayBean(
    var orderNo: String, var giveIntegral: String?, var payAmount: Number?,
    var integralPayAmount: Number?, var payStatus: Int
)
