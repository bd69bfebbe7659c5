/*
 * Refund request for a sub-order; remark, image list and SKU ids may be omitted.
 */
package com.bradafen.user.model.requset

class RefundSaveReqBean(
    var subOrderSn: String,
    var refundType: Int?,
    var refundReasonType: Int?,
    var refundRemark: String? = null,
    var refundImageList: MutableList<String>? = null,
    var skuIdList: MutableList<Int>? = null
)
