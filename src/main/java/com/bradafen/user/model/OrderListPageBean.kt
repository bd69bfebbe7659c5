/*
 * Holds one page of order list results with its paging counters; items may be null.
 */
package com.bradafen.user.model

data class OrderListPageBean(
    var currentPage: Int,
    var isMore: Int,
    var items: List<OrderListBean>?,
    var pageSize: Int,
    var startIndex: Int,
    var totalNum: Int,
    var totalPage: Int
)
