/*
 * Supplies the notice layout for cart items of view type 4. convert binds nothing, so the row
 * shows only the layout's static content.
 */
package com.bradafen.cart.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.model.ICartType

class CartShopTagProvider : BaseItemProvider<ICartType>() {
    override val layoutId: Int
        get() = R.layout.cart_item_notice_layout
    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, data: ICartType) {

    }
}
