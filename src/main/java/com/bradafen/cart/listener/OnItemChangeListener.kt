/*
 * Separate callbacks for a merchant row and a goods row being checked or unchecked. Each receives
 * the full flat list and the row's index.
 */
package com.bradafen.cart.listener

import com.bradafen.cart.model.ICartType

interface OnItemChangeListener {
    /**
     * 商家选中回调
     */
    fun groupCheckChange(beans : List<ICartType>, groupIndex : Int, ifCheck : Boolean)

    /**
     * 商品选中回调
     */
    fun childCheckChange(beans : List<ICartType>, childIndex : Int, ifCheck : Boolean)
}
