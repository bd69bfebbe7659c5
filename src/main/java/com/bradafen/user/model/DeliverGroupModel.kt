/*
 * Groups a non-null OrderDetailRes list with a nullable deliverySn and DeliverModel.
 */
package com.bradafen.user.model

data class DeliverGroupModel(
    var deliverySn: String?,
    var unit: Int,
    var goodsDetailList: List<OrderDetailRes>,
    var deliverNodeInfo: DeliverModel?
)
