/*
 * Binds a title row whose text comes from the model's name and whose right-hand image is chosen by
 * specialType: 1 for the discount icon, 2 for the card-exchange icon.
 */
package com.bradafen.mall.adapter.provider

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.R
import com.bradafen.mall.model.IGoodsMcdonaldType
import com.bradafen.mall.model.McdonaldTitleModel

/**
 * 麦当劳、卡汇换购 - title组件
 */
class McdonaldTitleProvider : BaseItemProvider<IGoodsMcdonaldType>() {
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.mall_item_mcdonald_title
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsMcdonaldType) {
        // Unchecked cast: any other IGoodsMcdonaldType bound here throws ClassCastException.
        val entity = data as McdonaldTitleModel
        helper.setText(R.id.tv_title, entity.name)
        val imgRight = helper.itemView.findViewById<ImageView>(R.id.iv_img_right)
        // Other specialType values leave the right-hand image as the recycled row last had it.
        if (entity.specialType == 1) {
            imgRight.setImageResource(R.mipmap.mall_icon_discount)
        } else if (entity.specialType == 2) {
            imgRight.setImageResource(R.mipmap.mall_icon_card_exchange)
        }

    }
}
