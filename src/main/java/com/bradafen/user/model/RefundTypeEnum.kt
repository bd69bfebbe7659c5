/*
 * Maps the refund type codes one to three to their display labels.
 */
package com.bradafen.user.model

/**
 * 退款类型
 */
enum class RefundTypeEnum(val code: Int, val value: String) {

    REFUND_GOODS_MONEY(1,"退货退款"),
    REFUND_DELIVER_MONEY(2,"退款"),
    REFUND_NOT_DELIVER_MONEY(3,"退款"),
}
