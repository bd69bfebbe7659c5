/*
 * Lists whole-yuan card amounts, each with a sale price at 90 percent, and highlights the row
 * whose index equals the stored selection.
 */
package com.bradafen.user.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import java.util.ArrayList

class WkCardMoneyAdapter(mDataList: ArrayList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.user_buy_card_item, mDataList) {

    /**
     * -1 means no row is highlighted.
     */
    private var selectPosition = -1

    override fun getDefItemCount(): Int {
        return data.size
    }

    /**
     * Only stores the index; rows redraw with the new background after the caller notifies the
     * adapter.
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: Int) {
        val itemLayout = helper.getViewOrNull<RelativeLayout>(R.id.buy_card_item_ll)
        // getItemPosition looks up the amount's index in the data, so with a repeated amount only
        // the first copy can match.
        if (selectPosition == getItemPosition(item)) {
            itemLayout?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.common_card_item_select_bg))
        } else {
            itemLayout?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.common_card_item_unselect_bg))
        }
        helper.setText(R.id.buy_card_money_total, "${item}元")
        // An amount of 100 shows 90.0, since the product is a Double.
        helper.setText(R.id.buy_card_discount_money, "售价${item * 0.9}元")
    }
}
