/*
 * Puts spacing only between the items of a grid: between columns, and above every row after the
 * first, with none on outer edges. The column is taken from position % spanCount, which assumes
 * that every item takes one span.
 */
package com.bradafen.home.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradafen.base.utils.DisplayUtil

/**
 * 补位区双列间距：两列之间和行与行之间留边距，外侧不留
 */
class HomePatchAreaDecoration(space: Float) : RecyclerView.ItemDecoration() {

    private val mSpace = DisplayUtil.dp2px(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // With 2 spans and mSpace 10: column 0 gets left 0 and right 5, column 1 gets left 5 and
        // right 0, which gives a gap of 10.
        outRect.left = mSpace * column / spanCount
        outRect.right = mSpace * (spanCount - 1 - column) / spanCount
        if (position >= spanCount) {
            outRect.top = mSpace
        }
    }
}
