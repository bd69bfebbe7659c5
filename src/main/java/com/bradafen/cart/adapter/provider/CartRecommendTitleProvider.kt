/*
 * Renders the guess-you-like title row (view type 5) from a CartRecommendTitleModel. It loads the
 * module's background image into the title view only when that URL is non-empty; otherwise the
 * view is left as the layout or an earlier bind set it.
 */
package com.bradafen.cart.adapter.provider

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.model.CartRecommendTitleModel
import com.bradafen.cart.model.ICartType

/**
 * @desc 购物车猜你喜欢标题
 */
class CartRecommendTitleProvider : BaseItemProvider<ICartType>() {
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.common_recommend_title_layout

    override fun convert(helper: BaseViewHolder, data: ICartType) {
        val model = data as CartRecommendTitleModel
        val img = model.module.background?.image
        if (!img.isNullOrEmpty()) {
            val ivRecommendTitle = helper.getView<ImageView>(R.id.iv_recommend_title)
            ivRecommendTitle.load(img)
        }
    }
}
