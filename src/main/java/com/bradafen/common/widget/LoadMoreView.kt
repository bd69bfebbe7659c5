/*
 * Supplies the load-more footer for BaseQuickAdapter lists. One layout holds a child view for each
 * state, and each getter hands the base class the child for loading, complete, end or failed; the
 * base class shows it according to the current load state.
 */
package com.bradafen.common.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.R

/**
 * 列表加载更多的底部视图：加载中、加载完成、没有更多、加载失败
 */
class LoadMoreView : BaseLoadMoreView() {

    /**
     * Inflated against parent for its layout params but not attached, so the list attaches it.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.common_view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
