/*
 * Binds one recommended-goods card in the home feed, showing its image, name and formatted minimum
 * price. convert casts the item to HomeFeedGoods and reads its spuInfo, which may be null. It
 * queues a Coil image load, fills the two text views, forces the card to the precomputed
 * itemHeight and wires the click to the element's target action. Because itemHeight is fixed per
 * provider, every goods card in the grid gets the same height regardless of its content.
 */
package com.bradafen.home.adapter.provider

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.home.R
import com.bradafen.home.model.HomeFeedGoods
import com.bradafen.home.model.IHomeRecommendType

class HomeRecommendGoodsProvider : BaseItemProvider<IHomeRecommendType>() {

    /**
     * Row height is (ScreenUtils.getScreenWidth() minus 30dp) halved, times 1.4855491. For example, if ScreenUtils.getScreenWidth() is
     * 1080 and 30dp is 90px, then 990 / 2 = 495 and 495 × 1.4855491 ≈ 735. It is computed once per
     * provider, not per bind.
     */
    private var itemHeight =
        ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(30f)) / 2 * 1.4855491f).toInt()
    override val layoutId: Int get() = R.layout.common_item_goods_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        // The cast assumes the multi-type adapter routes only view type 13 here; other item types
        // throw ClassCastException.
        val homeRecommendGoods = data as HomeFeedGoods
        val spuInfo = homeRecommendGoods.element.spuInfo

        helper.getView<ImageView>(R.id.iv_goods_img)
            .let {
                // With a null spuInfo the URL is null, but the request is still queued. The
                // placeholder colour also serves as the error image, so a failed or empty load
                // looks the same as one still in progress.
                val headImageUrl = spuInfo?.headImageUrl

                headImageUrl.let { urlIt ->
                    val request = ImageRequest.Builder(it.context)
                        .data(urlIt)
                        .target(it)
                        .placeholder(R.color.common_color_placeholder)
                        .error(R.color.common_color_placeholder)
                        .build()
                    Coil.imageLoader(it.context).enqueue(request)
                }

            }
        // A null spuInfo or name leaves the text empty.
        helper.setText(R.id.tv_good_name, spuInfo?.name)
        // The currency sign is joined before changeMoneyStyle runs, so the styling applies to the
        // combined string, sign included.
        helper.setText(R.id.tv_sale_price, ("¥" + AmountUtils.getAmountValue(spuInfo?.minSalePrice)).changeMoneyStyle())
        //初始化item高度
        helper.itemView.layoutParams.apply {
            height = itemHeight
            // Assigning the params back through the setter makes the view request a new layout;
            // changing height on the existing object alone would not.
            helper.itemView.layoutParams = this
        }

        helper.itemView
            .click {
                // The same source label is used by the topic card, so clicks from both card types
                // report the same origin.
                CommonComponentClickHelper.homeComponentClick(homeRecommendGoods.element.targetAction, "首页猜你喜欢")
            }
    }
    override val itemViewType: Int get() {
        return 13
    }
}
