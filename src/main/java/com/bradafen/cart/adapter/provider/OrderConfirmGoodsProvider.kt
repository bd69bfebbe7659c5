/*
 * Binds a goods row on the order confirmation list (view type 2). It shows the safeguard text,
 * image, name, quantity, sale and stock badges, market and sale prices, and a spec line. It then
 * sets the bottom padding by looking ahead at the next adapter item's type, so rows that follow
 * one another keep consistent spacing. Items under type 2 must be OrderGoodsModel.
 */
package com.bradafen.cart.adapter.provider

import android.text.TextUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.cart.R
import com.bradafen.cart.model.IOrderType
import com.bradafen.cart.model.OrderGoodsModel
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils

class OrderConfirmGoodsProvider : BaseItemProvider<IOrderType>() {
    override val layoutId: Int
        get() = R.layout.cart_item_order_confirm_goods_layout

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, data: IOrderType) {
        data as OrderGoodsModel

        val info = data.goodsInfo

        // 没有 保障就不展示
        helper.setGone(R.id.tv_safeguard, info.safeguard.isNullOrEmpty())
        helper.setText(R.id.tv_safeguard, info.safeguard)

        val iv = helper.getView<ImageView>(R.id.iv_goods_img)

        iv.load(info.goodsImg)

        // The SKU name is preferred, and the SPU name is used when the SKU name is null or empty.
        helper.setText(
            R.id.tv_good_name,
            if (TextUtils.isEmpty(info.skuName)) info.spuName else info.skuName
        )

        helper.setText(R.id.tv_num, "× ${info.num}")

        // setGone(id, true) hides the view. When saleState is 1, the off-sale badge is hidden and
        // the out-of-stock badge shows unless ifHasStock is 1. For any other saleState, only the
        // off-sale badge shows.
        if (info.saleState == 1) {
            helper.setGone(R.id.iv_not_sale, true) // 商品下架角标
            helper.setGone(R.id.iv_out_of_stock, info.ifHasStock == 1) // 商品无货角标
        } else {
            helper.setGone(R.id.iv_not_sale, false) // 商品下架角标
            helper.setGone(R.id.iv_out_of_stock, true) // 商品无货角标
        }

        helper.setText(
            R.id.tv_market_price,
            "¥${AmountUtils.getAmountValue(info.marketPrice?.toDouble())}市场价"
        )

        // 直接展示
        helper.setText(
            R.id.tv_sale_price,
            "¥${AmountUtils.getAmountValue(info.salePrice?.toDouble())}".changeMoneyStyle()
        )

        // Example: specs {Color, Red} and {Size, L} give "Color【Red】 Size【L】 ", with a trailing
        // space.
        info.specList?.let {

            val specBuilder = StringBuilder()

            for (i in it.indices) {
                val spec = info.specList!![i]
                specBuilder.append(spec.name + "【" + spec.value + "】 ")
            }

            helper.setText(R.id.tv_goods_spec, specBuilder.toString())
        }

        // 按需设置PaddingBottom
        var paddingBottom = DisplayUtil.dp2px(10f)


        // helper.bindingAdapterPosition + 1 为下一个条目
        if (helper.bindingAdapterPosition + 1 < getAdapter()?.data?.size!!) {
            // 如果不是最后一个商品
            val item = getAdapter()?.data?.get(helper.bindingAdapterPosition + 1)
            if (item != null) {
                // The next item is another goods row (type 2): 10 dp. The next item is any other
                // type: 7 dp. The last item in the list also gets 7 dp.
                paddingBottom = if (item.getItemType() == 2) DisplayUtil.dp2px(10f) else DisplayUtil.dp2px(7f)
            }
        } else {
            // 表明是最后一个item
            paddingBottom = DisplayUtil.dp2px(7f)
        }

        val v = helper.itemView.findViewById<ConstraintLayout>(R.id.cart_item_goods_ll)
        // Padding is set on every bind because view holders are reused at different positions.
        v.setPadding(
            DisplayUtil.dp2px(10f),
            DisplayUtil.dp2px(10f),
            DisplayUtil.dp2px(10f),
            paddingBottom
        )

    }
}
