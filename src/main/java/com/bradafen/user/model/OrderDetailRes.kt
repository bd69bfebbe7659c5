/*
 * Carries one line item of an order's detail (prices, SKU, spec, delivery and after-sale data) as
 * a Parcelable, and reports itemType 2 through IOrderDetailType.
 */
package com.bradafen.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties only.
 */
@Parcelize
data class OrderDetailRes(
    var id: Int,
    var mainOrderSn: String,
    var memberId: Int,
    var merchantId: Int,
    var deliverySn: String?,
    var originPrice: Number?,
    var skuId: Int,
    var skuImgUrl: String?,
    var spec: String?,
    var specJson: String,
    var spuId: Long,
    var spuName: String,
    var subOrderSn: String,
    var totalPrice: Number?,
    var unit: Int,
    var unitPrice: Number?,
    var updator: Number?,
    var ifSupportAfterSale: Int,
    var sendUnit: Int,
    var refundOrderSn: String?,
    var safeguard: String?,
    var goodsSpuType: Int,
    var rechargeMobile: String?,
    var skuName: String
) : Parcelable, IOrderDetailType {
    /**
     * Computed with no backing field, so it is not written to the parcel.
     */
    override val itemType: Int get() {
        return 2
    }
}
