/*
 * Maps each refund status code to its display label.
 */
package com.bradafen.user.model

/**
 * 退款状态
 */
enum class RefundStatusEnum(val code: Int, val value: String) {

    /**
     * Codes run one to nine in declaration order, so each ordinal equals its code minus one.
     */
    WAIT_MERCHANT_HANDLE(1,"待审核"),
    MERCHANT_REFUSE(2,"拒绝售后申请"),
    CLOSE(3,"售后关闭"),
    WAIT_BACK_GOODS(4,"请您发货"),
    WAIT_MERCHANT_RECEIVE(5,"待卖家收货"),
    MERCHANT_REFUSE_RECEIVE(6,"退货后商家拒绝"),
    REFUND_PAYING(7,"退款中"),
    REFUND_SUCCESS(8,"退款成功"),
    REFUND_FAIL(9,"退款中"),

}
