package com.bradafen.mall.model

/**
 * @desc： 商品规格参数多标签Model
 */
data class GoodsBrandModel(
    var id: Long,
    var name: String,
    var isSelect: Boolean,
    var isDefault: Boolean
)
