/*
 * Binds a guess-you-like goods card (view type 6) from a CartRecommendGoodsModel using the shared
 * common goods layout, whose view IDs come from the common module's R. Every card is forced to one
 * fixed height computed once from the screen width. A tap passes the model's targetAction to the
 * common component click helper with a cart-recommend source tag.
 */
package com.bradafen.cart.adapter.provider

import android.widget.ImageView
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.cart.R
import com.bradafen.cart.model.CartRecommendGoodsModel
import com.bradafen.cart.model.ICartType
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.utils.AmountUtils

/**
 * @desc 购物车猜你喜欢商品信息卡片
 */
class CartRecommendGoodsProvider : BaseItemProvider<ICartType>() {

    /**
     * Computed once per provider instance as half of (screen width minus 40dp), scaled by
     * 1.4855491 and truncated. For example, a 1080px screen at density 3 gives (1080 - 120) / 2 =
     * 480, then 713.06, so 713px. It is not recomputed if the screen width later changes.
     */
    private var itemHeight =
        (((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(40f)) / 2) * 1.4855491f).toInt()

    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.common_item_goods_layout

    override fun convert(helper: BaseViewHolder, data: ICartType) {
        val recommendGoodsModel = data as CartRecommendGoodsModel
        val goodsInfo = recommendGoodsModel.element.spuInfo
        val goodsImg = helper.getView<ImageView>(com.bradafen.common.R.id.iv_goods_img)
        goodsImg.load(goodsInfo?.headImageUrl) {
            placeholder(com.bradafen.common.R.color.common_color_placeholder)
            error(com.bradafen.common.R.color.common_color_placeholder)
        }
        helper.setText(com.bradafen.common.R.id.tv_good_name, goodsInfo?.name)
        // The price is prefixed with ¥ before changeMoneyStyle formats the whole string.
        helper.setText(
            com.bradafen.common.R.id.tv_sale_price,
            ("¥" + AmountUtils.getAmountValue(goodsInfo?.minSalePrice)).changeMoneyStyle()
        )
        // The fixed height is reapplied on every bind, so each recycled card gets the same height.
        val layoutParams = helper.itemView.layoutParams
        layoutParams.height = itemHeight
        helper.itemView.layoutParams = layoutParams
        // 点击商品
        helper.itemView.click {
            CommonComponentClickHelper.homeComponentClick(
                recommendGoodsModel.element.targetAction,
                "购物车猜你喜欢"
            )
        }
    }

}
