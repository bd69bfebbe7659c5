/*
 * Binds the header of the "guess you like" section by loading the module's background image into
 * the title ImageView.
 */
package com.bradafen.mall.adapter.provider

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.R
import com.bradafen.mall.model.GoodsRecommendTitleModel
import com.bradafen.mall.model.IGoodsDetailType

/**
 * 猜你喜欢title
 */
class GoodsRecommendTitleProvider : BaseItemProvider<IGoodsDetailType>() {

    override val itemViewType: Int get() = 7

    override val layoutId: Int get() = R.layout.common_recommend_title_layout

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        val gradeBackground =
            (data as GoodsRecommendTitleModel).module.background
        val imgUrl = gradeBackground?.image

        // When the URL is null or empty, no load is issued, and the ImageView keeps what it
        // currently holds.
        if (!imgUrl.isNullOrEmpty()) {
            helper.getView<ImageView>(R.id.iv_recommend_title).let { imgMember ->
                imgMember.load(imgUrl)
            }
        }
    }
}
