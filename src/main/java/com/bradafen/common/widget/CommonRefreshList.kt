/*
 * Combines a SmartRefreshLayout and a RecyclerView, inflated in the init block, into a
 * pull-to-refresh list. Setters only store settings and return this for chaining. init() applies
 * those settings, so setAdapter (and any layout manager or decoration) must come before it.
 * Results reach the list through setDataList, and the loading, empty and error states go through
 * LoadSir once registered, or through the adapter's empty view otherwise.
 */
package com.bradafen.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradafen.base.loadsir.EmptyCallback
import com.bradafen.base.loadsir.ErrorCallback
import com.bradafen.base.loadsir.LoadingCallback
import com.bradafen.common.R
import java.util.Objects
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommonRefreshList<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by setAdapter, and getAdapter throws a NullPointerException if it was never set.
     */
    private var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    private var mErrorLayoutId = R.layout.base_layout_error
    private var mEmptyLayoutId = R.layout.base_layout_empty
    private var mLoadingLayoutId = R.layout.base_layout_loading
    private val mRvList: RecyclerView
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var mItemDecoration: RecyclerView.ItemDecoration? = null
    private val mRefreshLayout: SmartRefreshLayout
    /**
     * Registered at most once by setLoadSir. While it is non-null, the show methods use it instead
     * of the adapter's empty view.
     */
    private var mLoadService: LoadService<*>? = null
    private var mEnableLoadSir = true
    private var mRefreshFunction: (() -> Unit)? = null
    private var mLoadMoreFunction: (() -> Unit)? = null
    private var mEmptyView: View? = null
    private var mErrorView: View? = null
    private var mLoadingView: View? = null
    /**
     * Becomes true on the first showContent and is never reset here. From then on showError leaves
     * the current list in place.
     */
    private var isShowContent = false
    /**
     * Remembers the requested load-more setting, because init() disables load-more and setDataList
     * turns it back on only after a non-empty refresh.
     */
    private var mEnableLoadMore = false
    fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder> {
        return mAdapter!!
    }

    fun getRecyclerView(): RecyclerView {
        return mRvList
    }

    fun getRefreshLayout(): SmartRefreshLayout {
        return mRefreshLayout
    }

    private fun initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRefreshFunction?.invoke()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mLoadMoreFunction?.invoke()
            }
        })
    }

    fun init() {
        // Throws a NullPointerException with this message when setAdapter was not called first.
        Objects.requireNonNull(mAdapter, "You must set adapter ")
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(context)
        }
        mRvList.layoutManager = mLayoutManager
        if (mItemDecoration != null) {
            // The count check keeps repeated init() calls from stacking the same decoration. It
            // also skips adding it when any other decoration is already present.
            if (mRvList.itemDecorationCount == 0) {
                mRvList.addItemDecoration(mItemDecoration!!)
            }
        }
        mRvList.adapter = mAdapter
        if (mEnableLoadSir) {
            // LoadSir wraps the refresh layout, and its retry callback runs the refresh function.
            setLoadSir(mRefreshLayout)
        }
        // Load-more stays off until the first non-empty refresh, so the footer cannot trigger on
        // an empty or loading list.
        mRefreshLayout.setEnableLoadMore(false)
        showLoading()
    }

    fun setAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>): CommonRefreshList<T> {
        mAdapter = adapter
        return this
    }

    /**
     * @param data      数据
     * @param isRefresh 是不是刷新布局
     */
    fun setDataList(data: List<T>?, isRefresh: Boolean = true) {
        // A null or empty page marks no more data on both paths. For example, a load-more that
        // returns an empty list leaves the footer in its no-more-data state.
        mRefreshLayout.setNoMoreData(data == null || data.isNullOrEmpty())
        if (isRefresh) {
            mRefreshLayout.finishRefresh()
            if (data == null || data.isNullOrEmpty()) {
                showEmpty()
            } else {
                showContent()
                // Passes a mutable copy, so later addData calls do not modify the caller's list.
                mAdapter?.setNewInstance(data.toMutableList())
                if (mEnableLoadMore) mRefreshLayout.setEnableLoadMore(true)
            }
        } else {
            mRefreshLayout.finishLoadMore()
            // A null load-more result only ends the footer animation. An empty list is passed to
            // addData and adds nothing.
            if (data == null) return
            mAdapter?.addData(data)
        }
    }


    fun setEmptyLayoutId(emptyLayoutId: Int): CommonRefreshList<T> {
        mEmptyLayoutId = emptyLayoutId
        return this
    }

    fun setEmptyView(emptyView: View): CommonRefreshList<T> {
        mEmptyView = emptyView
        return this
    }

    fun setEnableLoadMore(enable: Boolean): CommonRefreshList<T> {
        mEnableLoadMore = enable
        // Takes effect at once, but a later init() turns load-more off again until data arrives.
        mRefreshLayout.setEnableLoadMore(enable)
        return this
    }

    fun setEnableLoadSir(enable: Boolean): CommonRefreshList<T> {
        mEnableLoadSir = enable
        return this
    }

    fun setEnableRefresh(enable: Boolean): CommonRefreshList<T> {
        mRefreshLayout.setEnableRefresh(enable)
        return this
    }

    fun setErrorLayoutId(errorLayoutId: Int): CommonRefreshList<T> {
        mErrorLayoutId = errorLayoutId
        return this
    }

    fun setErrorView(errorView: View): CommonRefreshList<T> {
        mErrorView = errorView
        return this
    }

    fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration): CommonRefreshList<T> {
        mItemDecoration = itemDecoration
        return this
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): CommonRefreshList<T> {
        mLayoutManager = layoutManager
        return this
    }

    fun setLoadMoreFunction(loadMoreFunction: (() -> Unit)): CommonRefreshList<T> {
        mLoadMoreFunction = loadMoreFunction
        return this
    }

    fun setLoadSir(view: View) {
        // Later calls, even with a different view, are ignored once a service exists.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault()
                    .register(view) { mRefreshFunction?.invoke() }
        }
    }

    fun setLoadingLayoutId(loadingLayoutId: Int): CommonRefreshList<T> {
        mLoadingLayoutId = loadingLayoutId
        return this
    }

    fun setLoadingView(loadingView: View): CommonRefreshList<T> {
        mLoadingView = loadingView
        return this
    }

    fun setRefreshFunction(refreshFunction: (() -> Unit)): CommonRefreshList<T> {
        mRefreshFunction = refreshFunction
        return this
    }

    fun showContent() {
        isShowContent = true
        if (mLoadService != null) {
            mLoadService!!.showSuccess()
        }
    }

    /**
     * Tries the LoadSir service first, then a custom view, then the layout id. The adapter paths
     * clear the data and notify so the empty view set on the adapter can show.
     */
    fun showEmpty() {
        when {
            mLoadService != null -> {
                mLoadService?.showCallback(EmptyCallback::class.java)
            }
            mEmptyView != null -> {
                mAdapter?.data?.clear()
                mAdapter?.setEmptyView(mEmptyView!!)
                mAdapter?.notifyDataSetChanged()
            }
            else -> {
                mAdapter?.data?.clear()
                mAdapter?.setEmptyView(mEmptyLayoutId)
                mAdapter?.notifyDataSetChanged()
            }
        }

    }

    fun showError() {
        // Ends any running refresh or load-more animation first, so it stops even when the early
        // return below skips the error state.
        if (mRefreshLayout.isRefreshing) mRefreshLayout.finishRefresh()
        if (mRefreshLayout.isLoading) mRefreshLayout.finishLoadMore()
        if (isShowContent) return
        when {
            mLoadService != null -> {
                mLoadService?.showCallback(ErrorCallback::class.java)
            }
            mErrorView != null -> {
                // Unlike showEmpty, this does not clear the adapter data.
                mAdapter?.setEmptyView(mErrorView!!)
            }
            else -> {
                mAdapter?.setEmptyView(mErrorLayoutId)
            }
        }

    }

    /**
     * Uses the same priority as showEmpty but leaves the adapter data untouched.
     */
    fun showLoading() {
        when {
            mLoadService != null -> {
                mLoadService?.showCallback(LoadingCallback::class.java)
            }
            mLoadingView != null -> {
                mAdapter?.setEmptyView(mLoadingView!!)
            }
            else -> {
                mAdapter?.setEmptyView(mLoadingLayoutId)
            }
        }

    }

    init {
        // Inflates into this view, and the lookups must follow the inflate call. Both gestures
        // start enabled here and initListener wires them before any other setup, although init()
        // later turns load-more off.
        LayoutInflater.from(context).inflate(R.layout.common_refresh_list_layout, this, true)
        mRvList = findViewById(R.id.rv_list)
        mRefreshLayout = findViewById(R.id.refresh_view)
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(true)
        initListener()
    }
}
