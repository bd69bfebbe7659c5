/*
 * Supplies an adapter item provider that inflates a fixed placeholder layout for view type -1 and
 * binds nothing.
 */
package com.bradafen.cart.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.model.IOrderType

/**
 * 类型异常时的空白占位显示
 */
class TypeErrorEmptyProvider : BaseItemProvider<IOrderType>() {

    override val layoutId: Int
        get() = R.layout.cart_item_type_error_empty_layout

    override val itemViewType: Int
        get() = -1

    /**
     * Left empty because the placeholder layout shows no item data.
     */
    override fun convert(helper: BaseViewHolder, data: IOrderType) {

    }

}
