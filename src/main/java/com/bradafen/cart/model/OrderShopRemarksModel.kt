/*
 * Order row holding remarks text under the merchant-remarks item type, unlike the other order
 * models not Parcelable.
 */
package com.bradafen.cart.model

data class OrderShopRemarksModel(
    val id: Long,
    var remarks: String
) : IOrderType {
    override fun getItemType(): Int {
        return IOrderType.ITEM_TYPE_ORDER_MERCHANT_REMARKS
    }
}
