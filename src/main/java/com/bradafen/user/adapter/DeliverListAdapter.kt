/*
 * Renders an express tracking timeline. The row at layout position 0 gets the light status
 * background and text colour, and every later row is grey.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.DeliverItem

class DeliverListAdapter : BaseQuickAdapter<DeliverItem, BaseViewHolder>(R.layout.user_item_deliver) {
    override fun convert(helper: BaseViewHolder, item: DeliverItem) {
        // trim strips leading and trailing whitespace from the description before it is shown.
        helper.setText(R.id.tv_express_desc, item.context?.trim())
        helper.setText(R.id.tv_express_time, item.time)

        // Both branches set the background and both colours. Rows are recycled, so a holder reused
        // from position 0 would otherwise keep the highlight.
        if (helper.layoutPosition == 0) {
            helper.setBackgroundResource(R.id.v_status, R.drawable.user_order_deliver_status_light_bg)
            helper.setTextColor(R.id.tv_express_time, helper.itemView.context.resources.getColor(R.color.common_color_light))
            helper.setTextColor(R.id.tv_express_desc, helper.itemView.context.resources.getColor(R.color.common_color_light))
        } else {
            helper.setBackgroundResource(R.id.v_status, R.drawable.user_order_deliver_status_gray_bg)
            helper.setTextColor(R.id.tv_express_time, helper.itemView.context.resources.getColor(R.color.common_text_gray))
            helper.setTextColor(R.id.tv_express_desc, helper.itemView.context.resources.getColor(R.color.common_text_gray))
        }
    }
}
