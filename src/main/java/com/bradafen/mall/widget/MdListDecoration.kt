/*
 * Computes offsets for the exchange-list grid. Every item narrower than a full row gets a share of
 * space on its left and right, and space below it, based on its span index. Full-row items and
 * detached views are left at zero.
 */
package com.bradafen.mall.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradafen.base.utils.DisplayUtil

/**
 * 麦当劳/卡券兑换列表两列网格的间距：列间和两侧各 space，整行的条目不加间距
 */
class MdListDecoration(space: Float) : RecyclerView.ItemDecoration() {

    private val mSpace = DisplayUtil.dp2px(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only a grid layout manager gets offsets, because the span lookup comes from it.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        if (lookup.getSpanSize(position) >= spanCount) return
        val column = lookup.getSpanIndex(position, spanCount)
        // Integer division can drop a pixel. With two columns and 11px, column 0 gets 11/5 and
        // column 1 gets 5/11, so the middle gap is 10.
        outRect.left = mSpace * (spanCount - column) / spanCount
        outRect.right = mSpace * (column + 1) / spanCount
        outRect.bottom = mSpace
    }
}
