/*
 * Separates items of a horizontal list by putting mSpace to the left of every item except the
 * first.
 */
package com.bradafen.home.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradafen.base.utils.DisplayUtil

/**
 * 横向列表间距：第一个条目之后每个条目左侧留边距
 */
class HomeHorizontalDecoration(space: Float) : RecyclerView.ItemDecoration() {

    private val mSpace = DisplayUtil.dp2px(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION is -1, so a view with no adapter position gets no offset either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace
        }
    }
}
