/*
 * A vertical staggered grid whose empty detach hook skips the parent's cleanup, so its layout
 * state survives window detach.
 */
package com.bradafen.home.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PersistentStaggeredGridLayoutManager(spanCount: Int) : StaggeredGridLayoutManager(spanCount, VERTICAL) {
    // 不调用父类实现，分离时不清理布局状态
    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
    }
}
