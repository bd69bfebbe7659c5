/*
 * Pairs each payment status with an integer code and an optional label.
 */
package com.bradafen.payment.model

enum class PayStatus constructor(val code: Int, val value: String? = null) {
    NO_PAY(0, "未支付"),
    PAY_SUCCESS(1, "已支付"),
    PAY_FAIL(2, "支付失败"),
    PAY_ORDER_FINISH(4, "制单完成"),
    PAY_ING(5, "支付中"),
}
