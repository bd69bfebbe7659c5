/*
 * Adds a right offset to every item but the last, spacing a horizontal list with no trailing gap.
 */
package com.bradafen.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space px between neighbouring items of a horizontal list (none after the last).
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // NO_POSITION and a missing adapter (count 0, so count - 1 is -1) get no offset; with 5
        // items, positions 0 to 3 get the gap.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = space
        }
    }
}
