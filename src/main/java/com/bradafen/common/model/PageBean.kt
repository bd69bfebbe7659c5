/*
 * Generic serializable results page with paging counters; items defaults to null rather than an
 * empty list.
 */
package com.bradafen.common.model

import java.io.Serializable

data class PageBean<T>(
    var currentPage: Int,
    var isMore: Int,
    var pageSize: Int,
    var startIndex: Int,
    var totalNum: Int,
    var items: ArrayList<T>? = null,
    var totalPage: Int,
    var traceId: String
) : Serializable
