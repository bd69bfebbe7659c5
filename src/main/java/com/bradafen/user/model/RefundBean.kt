/*
 * Holds one refund record and turns raw integer codes into refund status and type enums by
 * scanning each enum's values in order.
 */
package com.bradafen.user.model

data class RefundBean(
    var refundSn: String,
    var subOrderSn: String,
    var refundType: Int,
    var refundStatus: Int,
    var detailDesc: String,
    var skuDetailList: List<OrderDetailRes>?,
    var payRefundStatus: Int,
    var refundSuccessTime: String,
    var revokeTime: String,
    var autoRefundCountdown: Long,
    var totalPrice: String,
    var closeType: Int,
)

/**
 * Returns the first entry whose code equals the argument, or null when no entry matches.
 */
fun getRefundStatusByCode(code: Int?): RefundStatusEnum? {
    for (item in RefundStatusEnum.values()) {
        if (item.code == code) {
            return item
        }
    }
    return null
}

/**
 * Same lookup as getRefundStatusByCode, applied to RefundTypeEnum.
 */
fun getRefundTypeByCode(code: Int?): RefundTypeEnum? {
    for (item in RefundTypeEnum.values()) {
        if (item.code == code) {
            return item
        }
    }
    return null
}
