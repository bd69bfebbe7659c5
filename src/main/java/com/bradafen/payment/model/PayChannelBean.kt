/*
 * Describes one payment channel as a leaf node for a node-tree adapter, with an isSelect flag that
 * defaults to false.
 */
package com.bradafen.payment.model

import com.chad.library.adapter.base.entity.node.BaseNode
import java.util.ArrayList

data class PayChannelBean constructor(
    var code: Int,
    var name: String,
    var icon: String,
    var desc: String?,
    var serviceAmount: String?,
    var currPayTotalAmount: String?,
    var bankList: ArrayList<PayBankTypeBean>?,
    var instalmentsList: ArrayList<InstalmentBankBean>?,
    var isSelect: Boolean = false,
) : BaseNode() {
    /**
     * Null makes this node a leaf, so bankList and instalmentsList are never expanded as child
     * nodes.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
