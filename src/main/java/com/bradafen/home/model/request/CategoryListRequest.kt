/*
 * Request holder pairing an optional category id with a nullable merchant type.
 */
package com.bradafen.home.model.request

data class CategoryListRequest(
    var categoryId: String? = null,
    var merType: Int? = null
)
