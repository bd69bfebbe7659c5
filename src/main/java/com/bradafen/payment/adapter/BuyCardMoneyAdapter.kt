/*
 * Shows SkuObject entries as selectable price cards. Each bound row gets the selected or
 * unselected background depending on whether its position equals selectPosition, plus its market
 * price and its sale price formatted by AmountUtils with a yuan suffix. setSelectPosition only
 * stores the index, so callers must rebind the rows to see a change.
 */
package com.bradafen.payment.adapter

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.model.SkuObject
import com.bradafen.common.utils.AmountUtils
import com.bradafen.payment.R

class BuyCardMoneyAdapter : BaseQuickAdapter<SkuObject, BaseViewHolder>(R.layout.payment_buy_card_item) {

    /**
     * -1 matches no list position, so every card starts unselected.
     */
    private var selectPosition = -1

    override fun getDefItemCount(): Int {
        return data.size
    }



    fun setSelectPosition(position: Int){
        selectPosition = position
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: SkuObject) {
        val linear = helper.getViewOrNull<RelativeLayout>(R.id.buy_card_item_ll)

        if(selectPosition == getItemPosition(item)){
            linear?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.common_card_item_select_bg))
        }else{
            linear?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.common_card_item_unselect_bg))
        }

        helper.setText(R.id.buy_card_money_total,"${AmountUtils.getAmountValue(item.marketPrice.toString())}元")
        helper.setText(R.id.buy_card_discount_money,"售价${AmountUtils.getAmountValue(item.salePrice.toString())}元")


    }


}
