/*
 * Lists the reasons a refund can be closed, each pairing a numeric code with display text.
 */
package com.bradafen.user.model

enum class RefundCloseTypeEnum(val code: Int, val value: String) {
    AFTER_SALES_REFUSE(1, "商家已拒绝"),
    DELIVERY_TIMEOUT(2, "买家发货超时关闭"),
    TAKE_DELIVERY_REFUSE(3, "收货后拒绝售后申请"),
    APPROVED_FAILED_REVOKE(4, "审核未通过买家撤回售后"),
    APPROVED_REVOKE(5, "审核通过买家撤回售后"),
}
