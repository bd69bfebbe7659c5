/*
 * Binds a recommended-topic cell in the cart list. It loads the element image with a placeholder
 * colour and gives each cell the same height, which is computed once when the provider is created.
 * Taps go through the common component click helper, tagged with the cart's guess-you-like label.
 * Under view type 7 the adapter must supply CartRecommendTopicModel items, because convert casts
 * without checking.
 */
package com.bradafen.cart.adapter.provider

import android.view.ViewGroup
import android.widget.ImageView

import coil.load

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.cart.R
import com.bradafen.cart.model.CartRecommendTopicModel
import com.bradafen.cart.model.ICartType
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element

/** 推荐主题 */
class CartRecommendTopicProvider : BaseItemProvider<ICartType>() {
    /** 条目高度，按半屏宽度等比计算 **/
    private var itemHeight = ((ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(40f)) / 2 * 1.4855491f).toInt()

    override val layoutId: Int
        get() = R.layout.common_item_recommend_topic
    override val itemViewType: Int
        get() = 7

    override fun convert(helper: BaseViewHolder, data: ICartType) {
        // The cast throws ClassCastException if any other ICartType reaches view type 7.
        data as CartRecommendTopicModel
        val model: Element? = data.element

        val iv = helper.getView<ImageView>(R.id.iv_topic_img)

        // The same colour resource is shown while loading and on error, so a missing image looks
        // like a loading cell.
        iv.load(model?.image){
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }

        // 调整view的高度
        val layoutParams: ViewGroup.LayoutParams = helper.itemView.layoutParams
        // itemHeight example: on a 1080 px screen where 40 dp is 120 px, (1080 - 120) / 2 = 480,
        // and 480 × 1.4855491 ≈ 713 px.
        layoutParams.height = itemHeight

        // 调整view的高度
        helper.itemView.layoutParams = layoutParams

        // The element must be non-null by the time of the tap, because targetAction is read with
        // !!.
        helper.itemView.click {
            CommonComponentClickHelper.homeComponentClick(
                model!!.targetAction,
                "购物车猜你喜欢"
            )
        }
    }
}
