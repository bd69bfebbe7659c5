/*
 * Goods row of the cart list with itemType 3. It wraps a CartRes whose selectState, ifHasStock and
 * saleState flags drive checking.
 */
package com.bradafen.cart.model

import android.os.Parcelable
import com.bradafen.common.model.CartRes
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CartGoodsModel(var goodsInfo: CartRes) : ICartType, Parcelable, Serializable {

    override val itemType: Int get() {
        return 3
    }
}
