/*
 * Bundles a paged GoodsBean result with brand and category lists, and all three are nullable, so
 * readers must handle their absence.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.PageBean

data class SearchModel(
    var pageResult: PageBean<GoodsBean>?,
    var brandList: MutableList<GoodsBrandModel>?,
    var categoryList: MutableList<GoodsCategoryModel>?
)
