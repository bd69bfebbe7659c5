/*
 * Shows the banner at the top of the exchange list, choosing a fixed drawable by specialType: 1
 * gives mall_icon_macdonald and 2 gives the card-exchange background.
 */
package com.bradafen.mall.adapter.provider

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.R
import com.bradafen.mall.model.IGoodsMcdonaldType
import com.bradafen.mall.model.McdonaldImgModel

/**
 * 麦当劳、卡汇换购 - banner
 */
class McdonaldImgProvider : BaseItemProvider<IGoodsMcdonaldType>() {
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.mall_item_mcdonald_img
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsMcdonaldType) {
        val entity = data as McdonaldImgModel
        val bannerView = helper.itemView.findViewById<ImageView>(R.id.iv_banner)
        // Any other specialType sets nothing, so a recycled view keeps its previous image or the
        // layout default.
        if (entity.specialType == 1) {
            bannerView.setImageResource(R.mipmap.mall_icon_macdonald)
        } else if (entity.specialType == 2) {
            bannerView.setImageResource(R.mipmap.mall_icon_card_exchange_top_bg)
        }
    }
}
