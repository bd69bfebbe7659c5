/*
 * Holds one payment type as a collapsible tree node, with display text, an icon, optional bank and
 * points data, and its child nodes.
 */
package com.bradafen.payment.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class PayTypeRootModel(
    var payType: Int,
    var name: String,
    var icon: String,
    var backIntegral:String ? = null,
    var bankNo:String ? = null,
    var bankId: String? = null,
    var isSelect: Boolean = false,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode() {
    /**
     * Every new node starts collapsed, so its children stay hidden until it is expanded.
     */
    init {
        isExpanded = false
    }
}
