/*
 * Wraps one Element as a cart list row of the recommended-topic item type.
 */
package com.bradafen.cart.model

import com.bradafen.common.model.Element

data class CartRecommendTopicModel(
    var element: Element
) : ICartType{
    override val itemType: Int get() {
        return ICartType.ITEM_TYPE_RECOMMEND_TOPIC
    }
}
