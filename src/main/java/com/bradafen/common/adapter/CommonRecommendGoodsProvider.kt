/*
 * Renders goods-type Element rows inside CommonRecommendAdapter, reusing the goods cell layout. It
 * fills image, name and price from spuInfo and fixes the cell height. Every click is delegated to
 * CommonComponentClickHelper with the element's targetAction and a fixed source label.
 */
package com.bradafen.common.adapter

import android.widget.ImageView
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.R
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.common.utils.AmountUtils

class CommonRecommendGoodsProvider : BaseItemProvider<Element>() {

    /**
     * Same formula as CommonGoodsAdapter, so goods cells from either adapter come out the same
     * height on a given screen.
     */
    private var itemHeight: Int = ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(2 * 20f)) / 2 * 1.4855491f).toInt()

    override val layoutId: Int
        get() = R.layout.common_item_goods_layout

    override fun convert(helper: BaseViewHolder, element: Element) {
        val spuInfo = element?.spuInfo
        helper.getView<ImageView>(R.id.iv_goods_img).let { iv ->
            val url = spuInfo?.headImageUrl
            iv.load(url) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        helper.setText(R.id.tv_good_name, spuInfo?.name)
        // The yen sign is prepended before changeMoneyStyle runs, so that extension receives the
        // full price string, symbol included.
        helper.setText(R.id.tv_sale_price, "\u00A5${AmountUtils.getAmountValue(spuInfo?.minSalePrice)}".changeMoneyStyle())
        val layoutParams = helper.itemView.layoutParams
        layoutParams.height = itemHeight
        helper.itemView.layoutParams = layoutParams
        // The click is handled by targetAction, not by a goods id, so the destination depends
        // entirely on that action object.
        helper.itemView.click {
            CommonComponentClickHelper.homeComponentClick(element?.targetAction, "猜你喜欢")
        }
    }

    override val itemViewType: Int
        get() = CommonRecommendAdapter.ITEM_TYPE_RECOMMEND_GOODS
}
