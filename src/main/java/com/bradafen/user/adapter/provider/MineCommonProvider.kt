/*
 * Binds a titled group of function entries for view type 5: the title shows only when the module
 * has one, and the elements fill a four-column grid.
 */
package com.bradafen.user.adapter.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.adapter.MineFunctionAdapter
import com.bradafen.user.model.IMineType
import com.bradafen.user.model.MineCommonType

class MineCommonProvider : BaseItemProvider<IMineType>() {


    override val layoutId: Int get() {
        return R.layout.mine_item_other_order_layout
    }

    override fun convert(helper: BaseViewHolder, item: IMineType) {

        val mineCommonType = item as MineCommonType
        val module = mineCommonType.module

        // Visibility is set on both paths so a recycled row does not keep the previous item's
        // title state.
        if (module.title != null) {
            helper.setVisible(R.id.tv_title, true)
            helper.setText(R.id.tv_title, module.title!!.value)
        } else {
            helper.setGone(R.id.tv_title, true)
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
        // Layout manager and adapter are replaced on every bind, so the grid shows only this
        // module's elements.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = MineFunctionAdapter(module.elements)
    }

    override val itemViewType: Int get() {
        return 5
    }
}
