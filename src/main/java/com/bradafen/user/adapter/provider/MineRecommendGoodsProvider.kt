/*
 * Binds one recommended product card for view type 4: image, name and formatted price from the
 * item's spu info, a height fixed from screen width, and a tap that hands the item's target action
 * to the shared component click handler.
 */
package com.bradafen.user.adapter.provider

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.IMineType
import com.bradafen.user.model.MineFeedGoods

class MineRecommendGoodsProvider : BaseItemProvider<IMineType>() {

    override val layoutId: Int get() {
        return R.layout.common_item_goods_layout
    }

    override fun convert(helper: BaseViewHolder, data: IMineType) {
        val recommend = data as MineFeedGoods
        val spuInfo = recommend.element.spuInfo
        val goodsImg = helper.getView<ImageView>(R.id.iv_goods_img)
        // A null URL or a failed load shows the placeholder color.
        goodsImg.load(spuInfo?.headImageUrl) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        helper.setText(R.id.tv_good_name, spuInfo?.name)
        helper.setText(
            R.id.tv_sale_price,
            ("¥${AmountUtils.getAmountValue(spuInfo?.minSalePrice)}").changeMoneyStyle()
        )
        // 修改商品图尺寸
        val layoutParams = helper.itemView.layoutParams
        // Height is half of the screen width minus 40dp, times 1.4855491; on a 1080px screen where
        // 40dp is 120px that is 480 × 1.4855491, about 713px after truncation.
        layoutParams.height =
            ((DisplayUtil.getDisplayWidthInPx(context) - DisplayUtil.dp2px(40F)) / 2 * 1.4855491f).toInt()
        helper.itemView.layoutParams = layoutParams
        // 点击事件
        helper.itemView.click {
            // The fixed label tags the click source for the shared handler.
            CommonComponentClickHelper.homeComponentClick(
                recommend.element.targetAction,
                "我的猜你喜欢"
            )
        }
    }

    override val itemViewType: Int get() {
        return 4
    }
}
