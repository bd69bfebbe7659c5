/*
 * Binds one "guess you like" goods card for the goods-detail list. It loads the head image through
 * Coil, with placeholder and error colors, and sets the name and the formatted minimum price. It
 * forces every card to the same height, computed from the screen width. A tap passes the element's
 * targetAction to CommonComponentClickHelper.
 */
package com.bradafen.mall.adapter.provider

import android.widget.ImageView

import coil.load

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.utils.AmountUtils
import com.bradafen.mall.R
import com.bradafen.mall.model.GoodsRecommendModel
import com.bradafen.mall.model.IGoodsDetailType

/**
 * 猜你喜欢商品
 */
class GoodsRecommendProvider : BaseItemProvider<IGoodsDetailType>() {

    /**
     * Computed once when the provider is built: half the screen width minus 40dp, times the ratio.
     * E.g. width 1080px and 40dp = 120px give 960 / 2 = 480, and 480 × 1.4855491 ≈ 713.06,
     * truncated to 713.
     */
    private var itemHeight = ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(40F)) / 2 * 1.4855491f).toInt()

    override val itemViewType: Int get() = 8

    override val layoutId: Int get() = R.layout.common_item_goods_layout

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        val model = data as GoodsRecommendModel
        val spuInfo = model.element.spuInfo
        helper.getView<ImageView>(R.id.iv_goods_img).let { recommendImg ->
            recommendImg.load(spuInfo?.headImageUrl) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        helper.setText(R.id.tv_good_name, spuInfo?.name)
        helper.setText(R.id.tv_sale_price, "¥${AmountUtils.getAmountValue(spuInfo?.minSalePrice)}".changeMoneyStyle())
        // The height is written into the existing params and then assigned back, so the view uses
        // the new height.
        helper.itemView.layoutParams.apply {
            height = itemHeight
            helper.itemView.layoutParams = this
        }
        // model.element is read when the tap happens, and "猜你喜欢" is passed to the helper as the
        // source label.
        helper.itemView.click {
            CommonComponentClickHelper.homeComponentClick(model.element.targetAction, "猜你喜欢")
        }
    }
}
