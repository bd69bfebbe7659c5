/*
 * Supplies RecyclerView item spacing of mSpace for grid, staggered-grid and linear layout
 * managers. getItemOffsets picks the column source from the layout manager, and both grid types
 * share getGridItemOffsets. mIncludeEdge chooses whether the outer edges get spacing too, or only
 * the gaps between items.
 */
package com.bradafen.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bradafen.base.utils.DisplayUtil

/**
 *  RecyclerView通用ItemDecoration
 */
class CommonItemDecoration /**
 * @param space        ItemDecoration 边距
 * @param mIncludeEdge 是否包含边距宽度
 */ constructor(
    space: Float,
    private val mIncludeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {
    private val mSpace = DisplayUtil.dp2px(space)
    // Splits mSpace across each column's left and right so every gap between neighbours sums to
    // mSpace, with integer division truncating. With edges and spanCount 3, column 0 gets left s
    // and right s/3, and column 1 gets 2s/3 on each side. Without edges, column 0 gets 0 and 2s/3,
    // and column 2 gets 2s/3 and 0.
    private fun getGridItemOffsets(
        outRect: Rect,
        position: Int,
        column: Int,
        spanCount: Int
    ) {
        if (mIncludeEdge) {
            outRect.left = mSpace * (spanCount - column) / spanCount
            outRect.right = mSpace * (column + 1) / spanCount
            // Only the first row, positions 0 to spanCount-1, gets a top inset, so the rows below
            // it are separated by their bottom insets alone.
            if (position < spanCount) {
                outRect.top = mSpace
            }
            outRect.bottom = mSpace
        } else {
            outRect.left = mSpace * column / spanCount
            outRect.right = mSpace * (spanCount - 1 - column) / spanCount
            if (position >= spanCount) {
                outRect.top = mSpace
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val position = parent.getChildAdapterPosition(view) // item position
        // GridLayoutManager extends LinearLayoutManager, so it must be tested before the linear
        // branch or grids would fall into it.
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            getGridItemOffsets(outRect, position, position % spanCount, spanCount)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val spanCount = layoutManager.spanCount
            // Staggered items take their column from the layout params, because the position
            // modulo spanCount does not give the column here.
            val params = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = params.spanIndex
            getGridItemOffsets(outRect, position, spanIndex, spanCount)
        } else if (layoutManager is LinearLayoutManager) {
            // In linear layouts, left and right always get mSpace whatever mIncludeEdge is, and
            // the flag only affects vertical spacing.
            outRect.left = mSpace
            outRect.right = mSpace
            if (mIncludeEdge) {
                if (position == 0) {
                    outRect.top = mSpace
                }
                outRect.bottom = mSpace
            } else if (position > 0) {
                outRect.top = mSpace
            }
        }
    }
}
