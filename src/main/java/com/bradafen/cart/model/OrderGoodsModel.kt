/*
 * An order row for one SKU plus a recharge phone number, which can be sent through a Parcel or
 * Java serialization.
 */
package com.bradafen.cart.model

import android.os.Parcelable

import com.bradafen.common.model.SkuInfoRes

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderGoodsModel(
    var goodsInfo: SkuInfoRes,
    var rechargePhone: String
) : IOrderType, Parcelable, Serializable {
    override fun getItemType(): Int {

        //商品类型  0-虚拟商品  1-实物商品
        val goodsSpuType = goodsInfo.goodsSpuType
        // Only a goodsSpuType of exactly 1 gives the plain goods row; 0 or any other value, such
        // as 2, gives the recharge row.
        return if (goodsSpuType == 1) {
            IOrderType.ITEM_TYPE_ORDER_GOODS
        } else {
            IOrderType.ITEM_TYPE_ORDER_GOODS_RECHARGE
        }

    }
}
