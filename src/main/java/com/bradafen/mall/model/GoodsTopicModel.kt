/*
 * Wraps one Element as a topic item.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.Element

/**
 * @desc： 商品相关专题Model
 */
data class GoodsTopicModel(
    var element: Element
) : IGoodsDetailType {
    /**
     * Item type 9 tells it apart from GoodsRecommendModel.
     */
    override fun getItemType() = 9
}
