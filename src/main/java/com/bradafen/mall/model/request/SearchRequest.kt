/*
 * Collects search filters: keyword, merchant, sort settings, price bounds, and brand and category
 * lists. Only sortType is non-null, and it defaults to 1.
 */
package com.bradafen.mall.model.request

data class SearchRequest(
    var keyWord: String? = null,
    var merId: Long? = null,
    /**
     * 排序类型
     */
    var sortType: Int = 1,
    var collation: Int? = null,
    var minPrice: Number? = null,
    var maxPrice: Number? = null,

    var brandIdList: List<Long>? = null,
    var categoryIdList: List<String>? = null,
    var extendedCategoryName: String? = null,
)
