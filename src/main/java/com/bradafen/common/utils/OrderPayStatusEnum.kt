/*
 * Pairs each order payment state with an integer code from 1 to 7 and a display label.
 */
package com.bradafen.common.utils

enum class OrderPayStatusEnum(val code: Int, val value: String) {
    ORDER_PAY_OFF(1, "待支付"),
    ORDER_PAY_SUCCESS(2, "已支付"),
    ORDER_PAY_FAILED(3, "支付失败"),
    ORDER_REFUND_REVIEW(4, "发起退款待审核"),
    ORDER_REFUND_ING(5, "退款中"),
    ORDER_REFUND_FINISH(6, "退款成功"),
    ORDER_REFUND_FAILED(7, "退款失败");
}
