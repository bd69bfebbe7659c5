/*
 * Binds one topic card in the home recommendation feed. It loads the element's image with a
 * placeholder colour, forces the card to itemHeight, and sends clicks to the element's target
 * action. It follows the goods card's steps but shows no text, and its height subtracts 40dp
 * instead of 30dp, so a topic card is slightly shorter than a goods card.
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
import com.bradafen.home.R
import com.bradafen.home.model.HomeFeedTopic
import com.bradafen.home.model.IHomeRecommendType

class HomeRecommendTopicProvider : BaseItemProvider<IHomeRecommendType>() {
    /**
     * Same formula as the goods item, but with 40dp subtracted. For example, with ScreenUtils.getScreenWidth() at 1080
     * and 40dp at 120px, (960 / 2) × 1.4855491 ≈ 713.
     */
    private var itemHeight =
        ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(40f)) / 2 * 1.4855491f).toInt()

    override val layoutId: Int get() = R.layout.common_item_recommend_topic

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        // The cast assumes only items of view type 15 reach this provider; other types throw
        // ClassCastException.
        val homeFeedTopic = data as HomeFeedTopic
        val element = homeFeedTopic.element

        helper.getView<ImageView>(R.id.iv_topic_img)
            .let {
                // The safe call yields a null URL when element is null. The request is still
                // queued, and the placeholder colour doubles as the error image.
                val headImageUrl = element?.image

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
        //初始化item高度
        helper.itemView.layoutParams.apply {
            height = itemHeight
            // Setting the params back triggers a new layout pass so the fixed height takes effect
            // on recycled views too.
            helper.itemView.layoutParams = this
        }
        helper.itemView
            .click {
                // Shares its source label with the goods card, so the click handler cannot tell
                // the two card types apart by label.
                CommonComponentClickHelper.homeComponentClick(homeFeedTopic.element.targetAction, "首页猜你喜欢")
            }
    }

    /**
     * Must equal the type the multi-type adapter gives topic items, distinct from 12, 13 and 14.
     */
    override val itemViewType: Int get() {
        return 15
    }
}
