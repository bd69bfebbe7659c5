/*
 * Adapts a fixed list of prebuilt page views for a RecyclerView-based pager. Each holder is an
 * empty full-size FrameLayout, and binding moves the page view for that position into it.
 */
package com.bradafen.ui.pagemenu.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class MenuPagerAdapter(viewList: List<View>) : RecyclerView.Adapter<MenuPagerAdapter.PagerViewHolder>() {
    private val mViewList: List<View> = viewList

    override fun getItemCount(): Int {
        return mViewList.size
    }

    override fun onBindViewHolder(holder: PagerViewHolder, i: Int) {
        val page = mViewList[i]
        // A recycled container or a page view may still be attached elsewhere
        (page.parent as? ViewGroup)?.removeView(page)
        // Clearing the container first makes a reused holder drop the page it held before, so it
        // shows only the current one.
        holder.container.removeAllViews()
        holder.container.addView(page)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): PagerViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Android saves view state only for views with an id, so the container gets a generated id
        // so that its state can be kept.
        container.id = ViewCompat.generateViewId()
        container.isSaveEnabled = true
        return PagerViewHolder(container)
    }

    inner class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout
            get() = itemView as FrameLayout
    }
}
