/*
 * Binds a recharge goods row on the order confirmation list (view type 4). It shows the safeguard
 * text, quantity, the recharge account taken from the model rather than from goodsInfo, the name
 * (SKU name, falling back to SPU name), the sale price and the image. Items under type 4 must be
 * OrderGoodsModel, because convert casts without checking.
 */
package com.bradafen.cart.adapter.provider

import android.text.TextUtils
import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.model.IOrderType
import com.bradafen.cart.model.OrderGoodsModel
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.model.SkuInfoRes
import com.bradafen.common.utils.AmountUtils

//确认单----充值商品
class OrderConfirmGoodsRechargeProvider : BaseItemProvider<IOrderType>() {
    override val layoutId: Int
        get() = R.layout.cart_item_confirm_goods_recharge_layout

    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, data: IOrderType) {
        data as OrderGoodsModel
        val info: SkuInfoRes = data.goodsInfo
        // 有保障才展示
        helper.setGone(R.id.tv_safeguard, info.safeguard.isNullOrEmpty())
        helper.setText(R.id.tv_safeguard, info.safeguard)

        helper.setText(R.id.payment_buy_card_confirm_count, "× ${info.num}")
        helper.setText(R.id.payment_buy_card_confirm_phone, "充值账号：${data.rechargePhone}")

        helper.setText(
            R.id.payment_buy_card_confirm_fuka_name,
            if (TextUtils.isEmpty(info.skuName)) info.spuName else info.skuName
        )

        // The price string keeps a trailing space before changeMoneyStyle is applied.
        helper.setText(
            R.id.payment_buy_card_confirm_total_amount,
            "¥${AmountUtils.getAmountValue(info.salePrice?.toDouble())} ".changeMoneyStyle()
        )

        val iv = helper.itemView.findViewById<ImageView>(R.id.payment_buy_card_confirm_img)
        // The placeholder colour is shown both while loading and when loading fails.
        iv.load(info.goodsImg) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }

    }
}
