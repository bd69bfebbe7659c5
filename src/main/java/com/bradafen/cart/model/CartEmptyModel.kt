/*
 * Empty-state cart row with itemType 8. It holds a type and an optional icon, description and
 * button text.
 */
package com.bradafen.cart.model

data class CartEmptyModel(var type: Int, var icon: Int? = null, var desc : String? = null, var btnDesc : String? = null) : ICartType {

    override val itemType: Int get() {
        return 8
    }
}
