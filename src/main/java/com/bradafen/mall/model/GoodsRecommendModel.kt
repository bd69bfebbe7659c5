/*
 * Wraps one Element as a recommendation item.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.Element

/**
 * @desc： 商品精选推荐Model
 */
data class GoodsRecommendModel(
    var element: Element
) : IGoodsDetailType {
    /**
     * Type 8; GoodsTopicModel also wraps Element but returns 9.
     */
    override fun getItemType() = 8
}
