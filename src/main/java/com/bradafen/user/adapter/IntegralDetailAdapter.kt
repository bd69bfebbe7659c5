/*
 * Binds points transaction rows. The title joins terminalNo with typeDeclaration in parentheses,
 * the time shows tranTime, and the amount's sign and colour come from the transaction type.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.model.IntegralDetailBean

class IntegralDetailAdapter: BaseQuickAdapter<IntegralDetailBean?, BaseViewHolder>(
    R.layout.user_item_integral_detail){

    override fun convert(helper: BaseViewHolder, bean: IntegralDetailBean?) {
        // If the bean or one of its fields is null, the title shows the text "null" in its place.
        helper.setText(R.id.tv_title,"${bean?.terminalNo} (${bean?.typeDeclaration})")
            .setText(R.id.tv_time,bean?.tranTime)
        // Types 1, 4 and 5 show as deductions in black with a minus sign, and types 2 and 3 as
        // additions in the light colour with a plus sign. Any other type, or a null type, shows
        // the amount unsigned in grey.
        when(bean?.type){
            1,4,5->{
                helper.setText(R.id.tv_num,"-${AmountUtils.getAmountValue(bean.tranAmount)}")
                    .setTextColorRes(R.id.tv_num, R.color.common_text_black)
            }
            2,3-> {
                helper.setText(R.id.tv_num, "+${AmountUtils.getAmountValue(bean.tranAmount)}")
                    .setTextColorRes(R.id.tv_num, R.color.common_color_light)
            }
            else->{
                helper.setText(R.id.tv_num,AmountUtils.getAmountValue(bean?.tranAmount))
                    .setTextColorRes(R.id.tv_num, R.color.common_text_gray)
            }
        }
    }
}
