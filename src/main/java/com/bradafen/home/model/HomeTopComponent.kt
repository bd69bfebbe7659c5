/*
 * One row typed ITEM_TYPE_TOP_COMPONENT carrying two Modules, both null until callers assign them.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

class HomeTopComponent() : IHomeRecommendType {
    var topData: Module? = null
    var menuData: Module? = null

    override val itemType: Int
        get() = IHomeRecommendType.ITEM_TYPE_TOP_COMPONENT
}
