/*
 * Immutable value holding three card counts and a balance, all as strings.
 */
package com.bradafen.user.model

data class MineIntegralCardNum(
    val bankCardNums: String,
    val fuCardNums: String,
    val integralBalance: String,
    val singleCardNums: String
)
