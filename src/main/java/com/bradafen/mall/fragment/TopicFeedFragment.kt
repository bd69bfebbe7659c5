/*
 * Shows one category's goods as a paged two-column grid with pull-to-refresh and load-more, inside
 * a fragment whose first data request is deferred until lazyLoadData. newInstance stores the
 * category arguments in a Bundle, and initView reads them back and builds the list. Each request
 * runs through TopicViewModel, and its result or error comes back through two LiveData observers
 * rather than a return value. The shared fields mPage and mIsRefresh are set before each request
 * and read by those observers to decide whether to replace rows, append rows or roll back the
 * page.
 */
package com.bradafen.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.LazyFragment
import com.bradafen.common.adapter.CommonGoodsAdapter
import com.bradafen.common.widget.CommonGoodsItemDecoration
import com.bradafen.mall.databinding.MallFragmentTopicListBinding
import com.bradafen.mall.model.request.CategoryListRequest
import com.bradafen.mall.viewmodel.TopicViewModel
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页商品分析类商品列表
 */
@NBSInstrumented
class TopicFeedFragment : LazyFragment() {
    private var mCategoryId: String? = null
    private lateinit var mAdapter: CommonGoodsAdapter
    private var mClassifyType: String? = null
    private var mGoodsCategoryId: String? = null
    private var mCategoryName: String? = null
    private val mViewModel: TopicViewModel by viewModel()

    private var mPage = 1
    private var mIsRefresh = true
    private lateinit var mBinding: MallFragmentTopicListBinding

    /**
     * 获取接口数据
     */
    private fun getPageData() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed; the current mPage travels with the request.
        lifecycleScope.launch {
            if (mCategoryId != null) {
                val request = CategoryListRequest(categoryId = mCategoryId, classifyType = mClassifyType, goodsCategoryId = mGoodsCategoryId)
                mViewModel.getHomeGoodsListByCategory(request, mPage)
            } else {
                val request = CategoryListRequest(categoryId = null, classifyType = mClassifyType, goodsCategoryId = mGoodsCategoryId)
                mViewModel.getHomeGoodsListByCategory(request, mPage)
            }
        }

    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        //埋点为  基础位置+ 分类id + 细分id
        val basePosition = "ZT.$mCategoryId.$mGoodsCategoryId"
        // The adapter's tracking tag joins both ids, so ids 5 and 12 give "ZT.5.12", and a null id
        // prints as "null".
        mAdapter = CommonGoodsAdapter(mFrom = basePosition)
        // A span count of 2 gives the two-column grid.
        mBinding.rvList.layoutManager = GridLayoutManager(activity, 2)
        mBinding.rvList.addItemDecoration(CommonGoodsItemDecoration(16F))
        mBinding.rvList.adapter = mAdapter
        // mIsRefresh is set before each request because the data observer reads it to choose
        // between replacing the list and appending to it.
        mBinding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIsRefresh = true
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mIsRefresh = false
                onLoadMore()
            }
        })

    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        // The page number moves forward before the request is sent, and a failed request moves it
        // back, so the next load-more asks for the same page again.
        mPage++
        getPageData()
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        // Resetting the page to 1 also makes the error observer treat a failure as a first-page
        // failure and show the error view.
        mPage = 1
        getPageData()
    }

    private fun registerObserve() {
        // Both spinners are stopped whichever kind of request failed, so neither stays running.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            mBinding.refreshView.finishRefresh()
            mBinding.refreshView.finishLoadMore()
            // Only a first-page failure swaps the list for the error view; a failed load-more
            // keeps the rows already shown, stops the footer spinner and steps the page back.
            if (mPage == 1) {
                showError(it)
            } else {
                mPage--
            }
        }
        mViewModel.homeCategoryListLiveData.observe(viewLifecycleOwner) {
            // An empty page turns the footer to "no more data", and a non-empty page turns it back
            // on, for example after a refresh.
            mBinding.refreshView.setNoMoreData(it.items.isNullOrEmpty())
            if (mIsRefresh) {
                if (it.items.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                    mAdapter.setNewInstance(it.items)
                    mBinding.refreshView.finishRefresh()
                }
            } else {
                if (it.items.isNullOrEmpty()) {
                    mBinding.refreshView.setNoMoreData(true)
                } else {
                    // The non-null assertion is covered by the isNullOrEmpty check just above.
                    mAdapter.addData(it.items!!)
                }
                mBinding.refreshView.finishLoadMore()
            }
        }
    }

    override fun getPageName(): String {
        // The page name includes the category id, which reads "null" when the fragment was created
        // without one.
        return "首页商品分析类${mCategoryId}"
    }

    override fun initView() {
        super.initView()
        // These keys must match the ones newInstance writes into the Bundle.
        mCategoryId = arguments?.getString(KEY_CATEGORY_ID)
        mClassifyType = arguments?.getString(KEY_CLASS_TYPE)
        mGoodsCategoryId = arguments?.getString(KEY_GOODS_CATEGORY_ID)
        mCategoryName = arguments?.getString(KEY_CATEGORY_NAME)
        setLoadSir(mBinding.refreshView)
        // The loading state is shown before any request and stays until an observer switches to
        // content, empty or error.
        showLoading()
        initRecyclerView()
    }

    override fun lazyLoadData() {
        // The first request is launched and the observers are attached right after it; they are
        // bound to viewLifecycleOwner, so they stop when the view is destroyed.
        getPageData()
        registerObserve()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // mBinding is lateinit and is used by every view method, so they must run after
        // onCreateView.
        mBinding = MallFragmentTopicListBinding.inflate(layoutInflater, container, false)
        val root = mBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    /**
     * A reload from the loading-state view restarts at page 1 with the loading state shown.
     */
    override fun onReloadData() {
        showLoading()
        onRefresh()
    }

    override fun onResume() {
        // Each lifecycle override wraps its super call between the instrumentation begin and end
        // calls.
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    companion object {
        const val KEY_CATEGORY_ID = "key_category_id"
        const val KEY_CLASS_TYPE = "key_classify_type"
        const val KEY_GOODS_CATEGORY_ID = "key_goods_category_id"
        const val KEY_CATEGORY_NAME = "key_category_name"
        fun newInstance(
            categoryId: String? = null,
            classifyType: String?,
            goodsCategoryId: String,
            categoryName: String?,
        ): TopicFeedFragment {
            val fragment = TopicFeedFragment()
            val bundle = Bundle()
            // categoryId is stored only when it is non-null, so a missing id reads back as null in
            // initView; the other three values are always written.
            categoryId?.let { bundle.putString(KEY_CATEGORY_ID, it) }
            bundle.putString(KEY_CLASS_TYPE, classifyType)
            bundle.putString(KEY_GOODS_CATEGORY_ID, goodsCategoryId)
            bundle.putString(KEY_CATEGORY_NAME, categoryName)
            fragment.arguments = bundle
            return fragment
        }

    }

}
