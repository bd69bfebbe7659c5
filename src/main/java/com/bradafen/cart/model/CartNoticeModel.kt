/*
 * Cart list row carrying notice text, always reported as the notice item type.
 */
package com.bradafen.cart.model

data class CartNoticeModel(
    val id: Int,
    var content: String,
) : ICartType {
    override val itemType: Int get() {
        return ICartType.ITEM_TYPE_NOTICE
    }

}
