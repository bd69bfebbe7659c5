/*
 * Lists digital card transactions with type name, date and a signed, coloured amount.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.DigitalCardTransModel

class DigitalCardTransAdapter :
        BaseQuickAdapter<DigitalCardTransModel, BaseViewHolder>(R.layout.user_item_digital_card_trans) {

    override fun convert(helper: BaseViewHolder, model: DigitalCardTransModel) {
        helper.setText(R.id.tv_title, model?.tranTypeName)
        helper.setText(R.id.tv_time, model?.tranDate)

        // Only tranType BAP gets a minus sign and black text. Any other type, null included, gets
        // a plus and the light colour, e.g. tranAmt 20 shows as -20 or +20.
        if (model?.tranType == "BAP") {
            helper.setText(R.id.tv_num, "-${model?.tranAmt}")
            helper.setTextColorRes(R.id.tv_num, R.color.common_text_black)
        } else {
            helper.setText(R.id.tv_num, "+${model?.tranAmt}")
            helper.setTextColorRes(R.id.tv_num, R.color.common_color_light)
        }
    }
}
