/*
 * Spaces a two-column StaggeredGridLayoutManager list. Outer edges get mSpace, each column gives
 * half of mSpace toward the middle and every item gets mSpace below. Full-span items get nothing.
 */
package com.bradafen.home.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bradafen.base.utils.DisplayUtil

/**
 * 双列瀑布流商品间距：两侧和中间留同样的边距，整行的条目（头部、加载更多）不加边距
 */
class GridItemDecoration(space: Float) : RecyclerView.ItemDecoration() {

    private val mSpace = DisplayUtil.dp2px(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (params.isFullSpan) return
        // Any spanIndex other than 0 counts as the right column. Halving rounds down: mSpace 9
        // leaves 4 on each side, a middle gap of 8.
        if (params.spanIndex == 0) {
            outRect.left = mSpace
            outRect.right = mSpace / 2
        } else {
            outRect.left = mSpace / 2
            outRect.right = mSpace
        }
        outRect.bottom = mSpace
    }
}
