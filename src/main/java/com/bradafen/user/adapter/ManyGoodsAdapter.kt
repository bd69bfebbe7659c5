/*
 * Binds each OrderDetailRes to a cover-image cell. Coil loads skuImgUrl into the cell, and the
 * placeholder colour shows while loading and on failure.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.OrderDetailRes

class ManyGoodsAdapter : BaseQuickAdapter<OrderDetailRes, BaseViewHolder>(R.layout.user_item_order_many_goods) {

    override fun convert(helper: BaseViewHolder, item: OrderDetailRes) {
        val ivGoodsCover = helper.itemView.findViewById<ImageView>(R.id.iv_goods_cover)
        ivGoodsCover.load(item.skuImgUrl) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
    }
}
