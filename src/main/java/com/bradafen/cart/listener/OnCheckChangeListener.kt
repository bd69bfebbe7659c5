/*
 * Callbacks for a cart row's checkbox toggling, including the row's type, and for recomputing the
 * selection.
 */
package com.bradafen.cart.listener

import com.bradafen.cart.model.ICartType

/**
 * 选中状态改变
 */
interface OnCheckChangeListener {

    fun onCheckedChanged(beans :  List<ICartType>, position: Int, isChecked: Boolean, itemType : Int)
    /**
     * 计算所选状态
     */
    fun onCalculateChanged(showCart: ICartType?)
}
