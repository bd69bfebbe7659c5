/*
 * Parcelable payment data; @Parcelize generates the Parcelable code from the constructor
 * properties.
 */
package com.bradafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentPayBean(
    var orderId: String,
    var transAmount: String?,
    var isIntegralPay: Boolean,
    var goodsSpuType:Int? =1
) : Parcelable
