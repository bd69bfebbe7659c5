/*
 * Describes one bank-card payment choice as a serializable node; every field has a default, so it
 * builds without arguments.
 */
package com.bradafen.payment.model

import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

class PayBankTypeBean : BaseNode(), Serializable {

    var name: String = "银行卡支付"

    var icon: String = "" //图标
    var cardNo = "" //卡号
    var type = "" //卡类型
    /**
     * Null children make each card a leaf row.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
    var cardId = ""//银行卡id
    var position = -1
    var isFuCredit = false //是否是福卡
}
