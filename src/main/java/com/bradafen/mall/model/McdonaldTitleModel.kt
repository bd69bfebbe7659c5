/*
 * Holds a name and specialType, and itemType is the constant ITEM_TYPE_TITLE (4) for any values.
 */
package com.bradafen.mall.model

data class McdonaldTitleModel(var name:String,var specialType: Int):IGoodsMcdonaldType {
    override val itemType: Int
        get() = IGoodsMcdonaldType.ITEM_TYPE_TITLE
}
