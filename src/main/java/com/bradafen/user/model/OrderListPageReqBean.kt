/*
 * Paged order-list request; it defaults to asking for a total count and ten rows per page.
 */
package com.bradafen.user.model

data class OrderListPageReqBean(
    var count: Boolean = true,
    var limit: Int = 10,
    var page: Int,
    //key必传  可为空
    var req: OrderListReq
)
