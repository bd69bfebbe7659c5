/*
 * Shares a fixed gap across a three-column grid by giving each cell a left and a right part, plus
 * a top gap on every row after the first.
 */
package com.bradafen.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of space px between the cells of a three-column grid: between columns and between
 * rows, none at the outer edges.
 */
class ThireClumnsDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val column = position % COLUMNS
        // Neighbouring right and left parts add up to space: with space 9, columns get 0/6, 3/3
        // and 6/0.
        outRect.left = column * space / COLUMNS
        outRect.right = space - (column + 1) * space / COLUMNS
        // Positions 0 to 2 are the first row and get no top gap.
        if (position >= COLUMNS) {
            outRect.top = space
        }
    }

    private companion object {
        const val COLUMNS = 3
    }
}
