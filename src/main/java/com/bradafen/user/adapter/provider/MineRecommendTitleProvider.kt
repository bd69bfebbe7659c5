/*
 * Binds the header above the recommendation feed for view type 7, loading the module's background
 * image into it.
 */
package com.bradafen.user.adapter.provider

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.IMineType
import com.bradafen.user.model.MineFeedTitle

class MineRecommendTitleProvider : BaseItemProvider<IMineType>() {

    override val layoutId: Int get() {
        return R.layout.common_recommend_title_layout
    }

    override fun convert(helper: BaseViewHolder, data: IMineType) {
        val img = (data as MineFeedTitle).module.background?.image
        // A null or empty URL skips loading, leaving the view's current drawable in place.
        if (!img.isNullOrEmpty()) {
            val goodsImg = helper.getView<ImageView>(R.id.iv_recommend_title)
            goodsImg.load(img)
        }
    }

    override val itemViewType: Int get() {
        return 7
    }
}
