/*
 * Binds the shop remarks row for items whose type is 3, giving the last row of the list a
 * bottom-rounded background.
 */
package com.bradafen.user.adapter.provider

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.IOrderDetailType
import com.bradafen.user.model.OrderShopRemarksModel

class OrderDetailShopRemarksProvider : BaseItemProvider<IOrderDetailType>() {
    override val layoutId: Int
        get() = R.layout.user_item_order_confirm_shop_remarks_layout

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, data: IOrderDetailType) {
        // This is true only when the row sits at the last index of the adapter's data, for example
        // position 4 of 5 items, and false when no adapter is attached.
        val isLast =
            getAdapter()?.data?.size?.let { helper.adapterPosition == it - 1 } == true
        if (isLast) {
            helper.itemView.findViewById<RelativeLayout>(R.id.rl_parent)
                .setBackgroundResource(R.drawable.common_white_bottom_round_bg)
        }

        val tvRemarks = helper.itemView.findViewById<TextView>(R.id.tv_remark)
        // Only remarks models write text here; any other item leaves the text as it was.
        if (data is OrderShopRemarksModel) {
            tvRemarks.text = data.remarks
        }
    }

}
