/*
 * An order row naming a merchant, always reported as the merchant item type; it can be sent
 * through a Parcel or Java serialization.
 */
package com.bradafen.cart.model

import android.os.Parcelable

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderMerchantModel(
    val merchantId: Long,
    var merchantName: String,
    var merchantImg: String?
) : IOrderType, Parcelable, Serializable {
    override fun getItemType(): Int {
        return IOrderType.ITEM_TYPE_ORDER_MERCHANT
    }
}
