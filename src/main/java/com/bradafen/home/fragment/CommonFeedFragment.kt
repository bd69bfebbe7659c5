/*
 * Shows goods in a two-column staggered grid, filtered by a category id or unfiltered when that id
 * is null, with pull-to-refresh and load-more paging. initView reads the arguments stored by
 * newInstance and sets up the list and the refresh listener. lazyLoadData then requests page one
 * and starts observing HomeViewModel. Refresh and load-more set mIsRefresh and mPage before
 * getPageData sends the request. The observers read those same two fields when a result or error
 * arrives, to choose between replacing and appending items and to decide whether to roll the page
 * back.
 */
package com.bradafen.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bradafen.base.base.LazyFragment
import com.bradafen.common.adapter.CommonGoodsAdapter
import com.bradafen.common.model.GoodsBean
import com.bradafen.home.databinding.HomeFragmentCommonBinding
import com.bradafen.home.model.request.CategoryListRequest
import com.bradafen.home.viewmodel.HomeViewModel
import com.bradafen.home.widget.GridItemDecoration
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述: 通用的商品列表（可按商品分类编号筛选）
 */
class CommonFeedFragment : LazyFragment() {

    private lateinit var mBinding: HomeFragmentCommonBinding

    /** 当前分类商品编号 */
    private var mCategoryId: String? = null

    /** 当前分类名称 */
    private var mCategoryName: String? = null

    private lateinit var mAdapter: CommonGoodsAdapter

    /**
     * Resolved through the Koin delegate on first access, so it is not created until getPageData
     * or registerObserve uses it.
     */
    private val mViewModel by viewModel<HomeViewModel>()

    /** page 指数 */
    private var mPage = 1
    /** 是否是下拉刷新 */
    private var mIsRefresh = true

    // ======================================================================
    // Public methods
    // ======================================================================

    override fun getPageName(): String = "首页商品分析类$mCategoryId"

    override fun initView() {
        super.initView()

        // A category id stored as null by newInstance reads back as null here, which selects the
        // unfiltered request in getPageData.
        mCategoryId = arguments?.getString(KEY_CATEGORY_ID)
        mCategoryName = arguments?.getString(KEY_CATEGORY_NAME)

        setLoadSir(mBinding.includeContent.refreshView)
        showLoading()

        initRecyclerView()
    }

    override fun lazyLoadData() {
        getPageData()
        // The observers are registered here, so they do not exist until the first page has been
        // requested.
        registerObserve()
    }

    override fun onReloadData() {
        showLoading()
        onRefresh()
    }

    // ======================================================================
    // Private methods
    // ======================================================================

    /**
     * 获取页面数据
     */
    private fun getPageData() {
        lifecycleScope.launch {
            // The request is rebuilt from mCategoryId on every call, and the page is passed beside
            // it rather than inside it.
            val request = mCategoryId?.let {
                CategoryListRequest(categoryId = it)
            } ?: run {
                // 未指定分类时的请求
                CategoryListRequest(null, 1)
            }

            mViewModel.getHomeGoodsListByCategory(request, mPage)
        }
    }

    private fun initRecyclerView() {
        // Falls back to an empty string when no category name was given.
        mAdapter = CommonGoodsAdapter(mFrom = mCategoryName ?: "")

        mBinding.includeContent.rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.includeContent.rvList.addItemDecoration(GridItemDecoration(16f))
        mBinding.includeContent.rvList.adapter = mAdapter

        mBinding.includeContent.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mIsRefresh = false
                this@CommonFeedFragment.onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIsRefresh = true
                this@CommonFeedFragment.onRefresh()
            }

        })
    }

    // region 刷新加载

    private fun onLoadMore() {
        // The page is raised before the request is made. If that request fails, the error
        // observer lowers mPage again, so the next load-more retries that page.
        mPage++
        getPageData()
    }

    /**
     * Restarting at page 1 makes the error observer show the full error state if this request
     * fails.
     */
    private fun onRefresh() {
        mPage = 1
        getPageData()
    }

    // endregion

    // ======================================================================
    // Observe LiveData
    // ======================================================================

    private fun registerObserve() {
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            mBinding.includeContent.refreshView.finishRefresh()
            mBinding.includeContent.refreshView.finishLoadMore()

            // Only a failure on page 1 replaces the screen with the error view; a failed later
            // page keeps the items already loaded.
            if (mPage == 1) {
                showError(it)
            }
            // For example, if a load-more raised mPage from 2 to 3 and that request failed, mPage
            // returns to 2.
            if (!mIsRefresh && mPage > 1) {
                mPage--
            }
        }
        mViewModel.homeCategoryListLiveData.observe(viewLifecycleOwner) {
            // An empty or null page turns off further load-more, and this applies to refresh
            // results as well.
            mBinding.includeContent.refreshView.setNoMoreData(it.items.isNullOrEmpty())

            when (mIsRefresh) {
                true -> {
                    if (it.items.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                        // The adapter is given the response list itself, cast to a mutable list,
                        // in place of its current data.
                        mAdapter.setNewInstance(it.items as MutableList<GoodsBean>?)
                        mBinding.includeContent.refreshView.finishRefresh()
                    }
                }
                false -> {
                    // A null item list on load-more adds nothing, but the load-more animation is
                    // still finished.
                    it.items?.let { it1 ->
                        mAdapter.addData(it1)
                    }
                    mBinding.includeContent.refreshView.finishLoadMore()

                }
            }
        }
    }

    companion object {
        const val KEY_CATEGORY_ID = "key_category_id"
        const val KEY_CATEGORY_NAME = "key_category_name"

        /**
         * 创建一个公共的商品列表 fragment
         *
         * @param categoryId 商品分类编号(有 null 的情况)
         * @param categoryName 商品分类名称
         */
        fun newInstance(categoryId: String? = null, categoryName: String): CommonFeedFragment {
            val fragment = CommonFeedFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY_ID, categoryId)
            bundle.putString(KEY_CATEGORY_NAME, categoryName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView and the observers use mBinding, so they depend on this inflation having already
        // run.
        mBinding = HomeFragmentCommonBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }
}
