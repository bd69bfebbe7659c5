/*
 * Callbacks for a two-level payment list: root rows report their position and model, and child
 * rows report an instalment option.
 */
package com.bradafen.payment.inter

import com.bradafen.payment.model.InstalmentOptionBean
import com.bradafen.payment.model.PayTypeRootModel

/**
 *  支付方选择接口
 */
interface PaySelectListener {
    fun onRootItemClick(position: Int, item: PayTypeRootModel)
    fun onChildItemClick(item: InstalmentOptionBean)
}
