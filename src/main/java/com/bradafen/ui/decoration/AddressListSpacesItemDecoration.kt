/*
 * Gives every item of a RecyclerView the same top offset, so a gap sits above each row, the first
 * one included.
 */
package com.bradafen.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space px above every item of a vertical list, the first included.
 */
class AddressListSpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
    }
}
