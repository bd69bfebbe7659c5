/*
 * Wraps one Module as a cart list row of the recommended-title item type.
 */
package com.bradafen.cart.model

import com.bradafen.common.model.Module

data class CartRecommendTitleModel(
    var module: Module
) : ICartType{
    override val itemType: Int get() {
        return ICartType.ITEM_TYPE_RECOMMEND_TITLE
    }

}
