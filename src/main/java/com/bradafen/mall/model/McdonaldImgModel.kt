/*
 * Holds a url and specialType, and always reports itemType ITEM_TYPE_IMG (1).
 */
package com.bradafen.mall.model

data class McdonaldImgModel(var url: String ,var specialType: Int):IGoodsMcdonaldType {
    override val itemType: Int
        get() = IGoodsMcdonaldType.ITEM_TYPE_IMG
}
