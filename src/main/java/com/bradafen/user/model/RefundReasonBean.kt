/*
 * One refund reason option: a key, its text and a mutable checked flag.
 */
package com.bradafen.user.model

data class RefundReasonBean(
    var key: Int,
    var value: String,
    var isChecked: Boolean
)
