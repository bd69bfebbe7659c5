/*
 * Wraps a Module as a recommendation title item.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.Module

/**
 * @desc： 商品精选推荐：标题Model
 */
data class GoodsRecommendTitleModel(
    var module: Module
) : IGoodsDetailType {
    /**
     * Item type 7, just before GoodsRecommendModel's 8.
     */
    override fun getItemType() = 7
}
