/*
 * Holds one bank-card payment option for a cashier list, with its selection flag and card details,
 * as a BaseNode for a node-based adapter.
 */
package com.bradafen.common.model.item

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class CashierPayCardBean : BaseNode(), Serializable {
    var name: String = "银行卡支付"//支付名称
    var isSelect: Boolean = false//是否选中
    var bankNo: String = ""//银行code
    var bankcolor: String = ""
    var icon: String = ""//图标
    var cardSignId: String = ""
    var isFuCredit: Boolean = false
    var cardNo: String = ""//卡号
    var cardBalance: String = ""
    var bankDesc: String = ""
    var type: String = ""
    var cardId: String = ""
    /**
     * Starts at -1, as payType does, until a value is set.
     */
    var position: Int = -1
    /**
     * Returning null leaves this node without children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
    var payType: Int = -1
}
