/*
 * One cancel reason; the nullable isChecked defaults to false when not passed.
 */
package com.bradafen.user.model

data class CancelReasonItem(
        var cancelReason: String,
        var delFlag: String,
        var displayFlag: String,
        var id: Int,
        var isChecked: Boolean? = false
)
