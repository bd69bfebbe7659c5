package com.bradafen.mall.model

/**
 * @desc： 商品品类参数多标签Model
 */
data class GoodsCategoryModel(
    var id: String,
    var name: String,
    var isSelect: Boolean,
    var isDefault: Boolean
)
