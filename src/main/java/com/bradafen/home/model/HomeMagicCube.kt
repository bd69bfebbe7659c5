/*
 * Wraps a Module as a home list row of magic-cube type.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

data class HomeMagicCube(var module: Module) : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_TYPE_MAGIC_CUBE
}
