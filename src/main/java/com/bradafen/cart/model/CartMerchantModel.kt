/*
 * Merchant header row with itemType 2. Its goods rows follow it until the next merchant row, and
 * the check listener sets its selectState from theirs.
 */
package com.bradafen.cart.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CartMerchantModel(val merchantId: Long, var merchantName: String, var merchantImg: String?, var selectState: Boolean = false
,var saleState: Boolean = false) :
    ICartType, Parcelable, Serializable {

    override val itemType: Int get() {
        return 2
    }
}
