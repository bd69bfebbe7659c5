/*
 * Groups a reinsert-cart flag, reminder text and an editable list of cancel reasons.
 */
package com.bradafen.user.model

data class CancelReasonBean(
        var reinsertCartFlag: Int,
        var reminder: String,
        var orderCancelReasonResList: MutableList<CancelReasonItem>
)
