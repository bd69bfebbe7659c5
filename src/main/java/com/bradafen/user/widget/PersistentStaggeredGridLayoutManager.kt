/*
 * Lays RecyclerView items out in two vertically scrolling staggered columns and ignores the
 * window-detach callback.
 */
package com.bradafen.user.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PersistentStaggeredGridLayoutManager :
    StaggeredGridLayoutManager(2, VERTICAL) {
    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        // Intentionally skips the default detach handling
    }
}
