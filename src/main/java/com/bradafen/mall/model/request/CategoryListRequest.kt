/*
 * Holds three optional string fields for a category list query, each with a default.
 */
package com.bradafen.mall.model.request

data class CategoryListRequest(
    var categoryId: String? = null,
    var classifyType: String? = null,
    var goodsCategoryId: String? = "",
)
