/*
 * Shop-remarks entry of IOrderDetailType, whose itemType is always the constant 3.
 */
package com.bradafen.user.model

data class OrderShopRemarksModel(
    val id: Long,
    var remarks: String,
) : IOrderDetailType {
    override val itemType: Int get() {
        return 3
    }
}
