/*
 * Fills order-detail slots of view type -1 with an empty layout and binds nothing to it.
 */
package com.bradafen.user.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.IOrderDetailType

class EmptyProvider : BaseItemProvider<IOrderDetailType>() {

    override val layoutId: Int get() {
        return R.layout.user_item_empty_layout
    }

    override fun convert(helper: BaseViewHolder, data: IOrderDetailType) {

    }

    /**
     * Items must report type -1 to be routed to this provider.
     */
    override val itemViewType: Int get() {
        return -1
    }
}
