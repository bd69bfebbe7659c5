/*
 * Holds an icon, a text total amount, and a numeric type with its description.
 */
package com.bradafen.user.model

data class BankInfo(
    var icon: String,
    var totalAmount: String,
    var type: Int,
    var typeDesc: String
)
