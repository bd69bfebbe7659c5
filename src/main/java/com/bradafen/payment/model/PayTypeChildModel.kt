/*
 * Wraps a PayCardBean as a serializable tree node whose child list is supplied by the constructor
 * caller.
 */
package com.bradafen.payment.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.bradafen.common.model.item.PayCardBean
import java.io.Serializable

data class PayTypeChildModel constructor(
    var payCardBean: PayCardBean,
    override val childNode: MutableList<BaseNode>?
) : BaseNode(), Serializable
