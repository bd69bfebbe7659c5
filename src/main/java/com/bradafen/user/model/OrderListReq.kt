/*
 * Order-list filter; either field may be null, and orderType accepts any Number.
 */
package com.bradafen.user.model

data class OrderListReq(
    var orderStatus: Int?,
    var orderType: Number?
)
