/*
 * Binds PayCardBean data to banner pages built from user_card_manager_item: card type, balance and
 * spaced card number. A new view binding is made from the holder's item view on each bind.
 */
package com.bradafen.user.adapter

import com.bradafen.common.model.item.PayCardBean
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.databinding.UserCardManagerItemBinding

/**
 * 用于卡包轮播
 */
class CardBannerAdapter : BaseBannerAdapter<PayCardBean>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.user_card_manager_item;
    }

    override fun bindData(
        holder: BaseViewHolder<PayCardBean>,
        data: PayCardBean,
        position: Int,
        pageSize: Int
    ) {
        val mTv: UserCardManagerItemBinding = UserCardManagerItemBinding.bind(holder.itemView)
        var cardType = ""
        // Only "1" counts as an electronic card; any other value, null included, shows the
        // physical-card label.
        if (data.cardType == "1") {
            cardType = "电子卡"
        } else {
            cardType = "实体卡"
        }
        mTv.cardManagerItemCardtype.text = cardType
        mTv.cardManagerItemBalanceTv.text = AmountUtils.fenToY(data.cardBalance.toString())
        mTv.cardManagerItemCardnoTv.text = SpaceStrUtils.getSpaceStr(data.cardNo)


    }



}
