/*
 * Renders topic-type Element rows (componentId 0) in CommonRecommendAdapter as a single image. It
 * sizes each cell with the same height formula as the goods provider, so topic and goods cells
 * line up. Clicks go through the same click helper and source label as goods rows.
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
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element

class CommonRecommendTopicProvider : BaseItemProvider<Element>() {

    /**
     * Kept identical to the goods provider's height so that mixing topic and goods rows does not
     * produce uneven cells.
     */
    private var itemHeight: Int = ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(2 * 20f)) / 2 * 1.4855491f).toInt()

    override val layoutId: Int
        get() = R.layout.common_item_recommend_topic

    override fun convert(helper: BaseViewHolder, element: Element) {
        helper.getView<ImageView>(R.id.iv_topic_img).let { iv ->
            val url = element?.image
            iv.load(url) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        val layoutParams = helper.itemView.layoutParams
        layoutParams.height = itemHeight
        helper.itemView.layoutParams = layoutParams
        // A null element or targetAction is passed straight to the helper, which decides what
        // happens in that case.
        helper.itemView.click {
            CommonComponentClickHelper.homeComponentClick(element?.targetAction, "猜你喜欢")
        }
    }

    override val itemViewType: Int
        get() = CommonRecommendAdapter.ITEM_TYPE_RECOMMEND_TOPIC
}
