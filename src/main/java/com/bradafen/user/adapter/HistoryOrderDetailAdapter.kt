/*
 * Binds each goods row in a past order's detail list: the goods image always loads, and the order
 * status decides between a fixed phone top-up row and the goods' own name and quantity. The caller
 * sets orderStatus and rechargeMobile on the adapter before rows bind. These two values are
 * adapter-wide, so every row in the list takes the same branch.
 */
package com.bradafen.user.adapter

import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.HistoryOrderGoods

class HistoryOrderDetailAdapter : BaseQuickAdapter<HistoryOrderGoods, BaseViewHolder>(R.layout.user_item_order_detail_goods_layout) {

    // 订单状态为话费充值（22、1022）时展示充值账号和充值金额
    var orderStatus: Int? = -1
    /**
     * Read only in the top-up branch and put into the label as is, so a null shows as the text
     * "null".
     */
    var rechargeMobile: String? = ""

    override fun convert(helper: BaseViewHolder, item: HistoryOrderGoods) {
        helper.getView<ImageView>(R.id.iv_goods_img).let {
            it.load(item.goodsImgUrl) {
                placeholder(R.color.common_color_placeholder)
                error(R.color.common_color_placeholder)
            }
        }
        // 充值状态
        if (orderStatus == 22 || orderStatus == 1022) {
            helper.setText(R.id.tv_good_name, "手机充值")
            helper.setText(R.id.tv_num, "×1")
            helper.setText(R.id.tv_recharge_mobile, "充值账号：$rechargeMobile")
            helper.setText(R.id.tv_recharge_price, "充值金额：${AmountUtils.getAmountValue(item.price?.toDouble()).changeMoneyStyle()}元")
        } else {
            // The line limit of 3 is set only in this branch, and a recycled view keeps it when it
            // is later bound in the top-up branch.
            helper.setText(R.id.tv_good_name, item.goodsName)
                .itemView.findViewById<TextView>(R.id.tv_good_name).maxLines = 3
            helper.setText(R.id.tv_num, "×${item.unit}")
        }
        // Both branches show the sale price; here changeMoneyStyle is applied to the whole "¥"
        // string, while the top-up amount applies it to the number alone.
        helper.setText(R.id.tv_sale_price, "¥${AmountUtils.getAmountValue(item.price?.toDouble())}".changeMoneyStyle())
    }
}
