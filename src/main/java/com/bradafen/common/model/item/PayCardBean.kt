/*
 * Mutable payment-card entry used as a node in the adapter library's BaseNode tree, with every
 * field preset.
 */
package com.bradafen.common.model.item

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class PayCardBean : BaseNode(), Serializable {
    var isSelect = false
    var bankname: String = "银行卡支付"
    var bankNo: String = ""
    var bankcolor: String = ""
    var logo: String = ""
    var cardSignId: String = ""
    var cardNo: String = ""
    var isFuCredit: String = ""
    var cardBalance: String = ""
    var bankDesc: String = ""
    var cardType: String = ""
    var verifyId: String = ""
    /**
     * Stays -1 until a position is assigned.
     */
    var position: Int = -1
    var payType = -1
    /**
     * A null child list makes this node a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

}
