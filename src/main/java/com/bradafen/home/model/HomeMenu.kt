/*
 * Wraps a Module as a home list row of menu type.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

data class HomeMenu(var module: Module) : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_TYPE_MENU
}
