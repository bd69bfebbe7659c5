/*
 * Refund-side snapshot of an order, made Parcelable through @Parcelize so it can be passed in a
 * Bundle.
 */
package com.bradafen.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; only isOrderRefund has a default, false.
 */
@Parcelize
data class OrderRefundBean(
    var orderSn: String?,
    var realPrice: Number?,
    var deliveryPrice: Double?,
    var orderStatus: Int?,
    var useIntegral: Number?,
    var useSingleCardAmount: Number?,
    var orderDetailResList: MutableList<OrderDetailRes>?,
    var isOrderRefund: Boolean? = false
) : Parcelable
