/*
 * Binds one topic card in the "guess you like" list. It loads the element's image with placeholder
 * and error colors and forces the card to the same computed height as the goods cards. A tap
 * forwards the element's targetAction to CommonComponentClickHelper.
 */
package com.bradafen.mall.adapter.provider

import android.widget.ImageView

import coil.load

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.mall.R
import com.bradafen.mall.model.GoodsTopicModel
import com.bradafen.mall.model.IGoodsDetailType

/**
 * 猜你喜欢topic
 */
class GoodsRecommendTopicProvider : BaseItemProvider<IGoodsDetailType>() {

    /**
     * The formula is the same as the goods card's, so topic and goods cards line up in the grid.
     * It reads the screen width once, when the provider is constructed.
     */
    private var itemHeight = ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(40F)) / 2 * 1.4855491f).toInt()

    override val itemViewType: Int get() = 9

    override val layoutId: Int get() = R.layout.common_item_recommend_topic

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        val goodsTopicModel = data as GoodsTopicModel
        // element may be null; in that case the image load receives null, and the later click does
        // nothing.
        val singleRecommendDTO = goodsTopicModel.element
        helper.getView<ImageView>(R.id.iv_topic_img).let { ivRecommendTopic ->
            ivRecommendTopic.load(singleRecommendDTO?.image) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        // The height is set on the current params and then written back, so each recycled view
        // gets the fixed height.
        helper.itemView.layoutParams.apply {
            height = itemHeight
            helper.itemView.layoutParams = this
        }
        helper.itemView.click {
            // A null element is ignored on click; element is only dereferenced inside the
            // listener.
            singleRecommendDTO?.let { CommonComponentClickHelper.homeComponentClick(it.targetAction, "猜你喜欢") }
        }
    }
}
