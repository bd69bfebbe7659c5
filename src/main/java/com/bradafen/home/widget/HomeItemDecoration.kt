/*
 * Spaces only the single-span items of a GridLayoutManager list as two columns, with full outer
 * margins and half margins toward the middle. Wider items and views with other layout params get
 * no offsets.
 */
package com.bradafen.home.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradafen.base.utils.DisplayUtil

/**
 * 首页混合列表间距：只给占一列的商品/专题条目加边距，占满整行的楼层不加
 */
class HomeItemDecoration(space: Float) : RecyclerView.ItemDecoration() {

    private val mSpace = DisplayUtil.dp2px(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        // A span size of 2 or more skips the item entirely.
        if (params.spanSize != 1) return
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
