/*
 * Shows the cart's credit card notice row (view type 1), whose layout needs no data binding.
 * Tapping the row opens the page reached through startUserFuCreDitCard and records an apply-card
 * click tagged with the cart as source.
 */
package com.bradafen.cart.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.extension.click
import com.bradafen.cart.R
import com.bradafen.cart.model.ICartType
import com.bradafen.common.router.RouterActivityStart

/**
 * @desc 购物车信用卡通知
 */
class CartNoticeProvider : BaseItemProvider<ICartType>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.cart_item_notice_layout

    override fun convert(helper: BaseViewHolder, data: ICartType) {
        helper.itemView.click {
            RouterActivityStart.startUserFuCreDitCard()
            AnalyseUtil.applyCardClick("购物车")
        }
    }
}
