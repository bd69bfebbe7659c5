/*
 * Holds one category classification with its ad image and link, its sort order and status, and the
 * goods SPUs listed under it.
 */
package com.bradafen.common.model

data class GoodsCategoryClassify(
        var adImage: String,
        var adOnTop: String,
        var adUrl: String,
        var categoryClassifyName: String,
        var categoryId: String,
        var goodsCategoryId: String,
        var goodsSpuList: List<GoodsSpu>,
        var id: Int,
        var sort: Int,
        var status: Int
)
