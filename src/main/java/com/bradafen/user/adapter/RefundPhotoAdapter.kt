/*
 * Shows each photo string as an image loaded with Coil into the cover view. The placeholder color
 * is used both while loading and when the load fails.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R

class RefundPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>
    (R.layout.user_item_refund_photo) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.itemView.findViewById<ImageView>(R.id.iv_goods_cover)
        imageView.load(item) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
    }
}
