/*
 * Lists refund amounts per refund channel. Each row shows the channel name and the real amount,
 * which is converted to Double, formatted by AmountUtils, prefixed with ¥ and styled with
 * changeMoneyStyle.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.OrderRefundItem

class RealRefundPriceAdapter : BaseQuickAdapter<OrderRefundItem, BaseViewHolder>
    (R.layout.user_item_dialog_refund_price) {
    override fun convert(holder: BaseViewHolder, item: OrderRefundItem) {
        holder.setText(R.id.tv_refund_key, item.refundChannelName)
        AmountUtils.getAmountValue(item.realAmount.toDouble())
        holder.setText(R.id.tv_refund_value, "¥${AmountUtils.getAmountValue(item.realAmount.toDouble())}".changeMoneyStyle())
    }
}
