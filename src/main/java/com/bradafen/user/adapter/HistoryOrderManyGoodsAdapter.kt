/*
 * Binds each goods item of a past order to a cover-image cell. Coil loads goodsImgUrl into the
 * cell, and the placeholder colour shows while loading and on failure.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.HistoryOrderGoods

class HistoryOrderManyGoodsAdapter :
    BaseQuickAdapter<HistoryOrderGoods, BaseViewHolder>(R.layout.user_item_order_many_goods) {

    override fun convert(helper: BaseViewHolder, item: HistoryOrderGoods) {
        // The image view is looked up on every bind rather than cached in the holder.
        val ivGoodsCover = helper.itemView.findViewById<ImageView>(R.id.iv_goods_cover)
        ivGoodsCover.load(item.goodsImgUrl) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
    }
}
