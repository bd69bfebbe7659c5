/*
 * Expandable list node for a bank, whose instalment options become its children and which starts
 * out expanded.
 */
package com.bradafen.payment.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class InstalmentBankBean(
    val bankNo: String,
    val icon: String,
    val instalmentsList: MutableList<InstalmentOptionBean>?,
    val minPayAmount: Number?,
    val name: String,
    override var childNode: MutableList<BaseNode>?
) : BaseExpandNode() {

    init {
        isExpanded = true
        instalmentsList?.let {
            // The options are appended to the passed childNode, which must be non-null whenever
            // instalmentsList is, or this throws.
            childNode!!.addAll(it)
        }
    }
}
