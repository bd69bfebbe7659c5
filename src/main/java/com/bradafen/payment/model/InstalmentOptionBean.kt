/*
 * Holds one instalment plan's prices, flags and count as a node for a node-based list adapter;
 * isSelect is mutable and, being a constructor property, counts in equals.
 */
package com.bradafen.payment.model

import com.chad.library.adapter.base.entity.node.BaseNode

data class InstalmentOptionBean(
    val instalmentsId: Long,
    val eachPaymentPrice: Number?,
    val eachServiceChargePrice: Number?,
    val ifFirstPaymentServiceCharge: Boolean,
    val ifInterestFree: Boolean,
    val ifUsable: Boolean,
    val minPayAmount: Number?,
    val num: Int,
    val totalInstalmentsPrice: Number?,
    val totalServiceChargePrice: Number?,
    var isSelect: Boolean = false
) : BaseNode() {
    /**
     * Returning null makes each option a leaf with no child rows.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
