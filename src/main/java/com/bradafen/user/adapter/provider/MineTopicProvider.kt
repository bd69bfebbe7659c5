/*
 * Binds one topic card for view type 3: loads its image with a placeholder, sizes the row from
 * screen width the same way as the recommended goods card, and routes taps to the shared component
 * click handler with the element's target action.
 */
package com.bradafen.user.adapter.provider

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.user.R
import com.bradafen.user.model.IMineType
import com.bradafen.user.model.MineFeedTopic

class MineTopicProvider : BaseItemProvider<IMineType>() {

    override val layoutId: Int get() {
        return R.layout.mine_item_topic
    }

    override fun convert(helper: BaseViewHolder, data: IMineType) {
        val topicData = (data as MineFeedTopic)
        val element = topicData.element

        val topicImg = helper.getView<ImageView>(R.id.iv_topic_img)
        topicImg.load(element.image) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        // 修改话题图尺寸
        val layoutParams = helper.itemView.layoutParams
        // Uses the goods card's ratio so topic and goods tiles come out the same height; 1080px
        // wide with 40dp as 120px gives about 713px.
        layoutParams.height = ((DisplayUtil.getDisplayWidthInPx(context) - DisplayUtil.dp2px(40F)) / 2 * 1.4855491f).toInt()
        helper.itemView.layoutParams = layoutParams
        // Each bind sets a new listener that captures this row's element.
        helper.itemView.click {
            CommonComponentClickHelper.homeComponentClick(
                topicData.element.targetAction,
                "我的猜你喜欢"
            )
        }
    }

    override val itemViewType: Int get() {
        return 3
    }
}
