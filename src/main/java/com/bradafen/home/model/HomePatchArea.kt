/*
 * Wraps a Module as a home list row typed ITEM_TYPE_PATCH_AREA_GOODS, value 14.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

data class HomePatchArea(var module: Module) : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_TYPE_PATCH_AREA_GOODS
}
