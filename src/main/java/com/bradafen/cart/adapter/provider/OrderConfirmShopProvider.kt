/*
 * Binds the merchant header on the order confirmation list (view type 1) with its name and icon.
 * Items under type 1 must be OrderMerchantModel, because convert casts without checking.
 */
package com.bradafen.cart.adapter.provider

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.model.IOrderType
import com.bradafen.cart.model.OrderMerchantModel

/**
 * 商家标题
 */
class OrderConfirmShopProvider : BaseItemProvider<IOrderType>() {
    override val layoutId: Int
        get() = R.layout.cart_item_order_confirm_shop_layout

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, data: IOrderType) {
        data as OrderMerchantModel

        helper.setText(R.id.tv_shop_name, data.merchantName)

        val iv = helper.getView<ImageView>(R.id.iv_shop_icon)
        iv.load(data.merchantImg)
    }
}
