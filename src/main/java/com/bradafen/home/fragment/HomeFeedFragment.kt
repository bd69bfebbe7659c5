/*
 * Shows a two-column staggered grid of goods for one topic and loads it page by page through
 * HomeViewModel. newInstance stores the topic id and name as arguments, and onViewCreated reads
 * them back. lazyLoadData then subscribes to a refresh bus event and to the ViewModel's LiveData,
 * requests the first page and turns on load-more. mPage and mIsRefresh are shared state: callers
 * set them before a request, and the observers read them to decide whether to replace or append
 * items, or to roll back the page after an error.
 */
package com.bradafen.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.common.adapter.CommonGoodsAdapter
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.widget.LoadMoreView
import com.bradafen.home.databinding.HomeFragmentFeedsListBinding
import com.bradafen.home.viewmodel.HomeViewModel
import com.bradafen.home.widget.GridItemDecoration
import com.bradafen.home.widget.PersistentStaggeredGridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class HomeFeedFragment : LazyFragment() {
    private lateinit var mBinding: HomeFragmentFeedsListBinding
    private lateinit var mAdapter: CommonGoodsAdapter

    /**
     * ViewModel
     */
    private val mViewModel by viewModel<HomeViewModel>()

    /**
     * Page number starting at 1; load-more increments it before requesting, and a refresh resets
     * it to 1.
     */
    private var mPage = 1

    /**
     * When true, the next result replaces the list; when false, it is appended.
     */
    private var mIsRefresh = true

    private var mTopicId: Long? = null
    private var mTopicName: String? = null

    private fun getPageData() {
        // mTopicId is set in onViewCreated, so this must not run before the view is created.
        mViewModel.getHomeRecommendByTopicId(mTopicId!!, mPage)
    }

    private fun initBus() {
        EventBus.with<String>("home_recommend_feed_refresh_event").observe(this) {
            // Resets to page 1 in refresh mode so the response replaces the current list.
            mPage = 1
            mIsRefresh = true
            getPageData()
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule?.apply {
            mAdapter.loadMoreModule?.loadMoreView = LoadMoreView()
            setOnLoadMoreListener {
                mIsRefresh = false
                onLoadMore()
            }
            isAutoLoadMore = true
            // Lets load-more fire even when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
        }
    }

    private fun onLoadMore() {
        mPage += 1
        getPageData()
    }

    private fun registerObserve() {
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            mAdapter.loadMoreModule?.loadMoreComplete()
            // A first-page error shows the error screen. A later-page error steps mPage back so
            // the next load-more asks for the same page: a failed page 3 leaves mPage at 2, and
            // the retry requests 3 again.
            if (mPage == 1) {
                showError(it)
            } else {
                mPage -= 1
            }
        }
        mViewModel.homeFeedLiveData.observe(viewLifecycleOwner) {
            if (mIsRefresh) {
                showContent()
                mAdapter.setNewInstance(it.items as MutableList<GoodsBean>?)
            } else {
                it.items?.let { data -> mAdapter.addData(data) }
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
            // A null or empty page ends load-more, including after a refresh.
            if (it.items.isNullOrEmpty()) { //没有更多数据
                mAdapter.loadMoreModule?.loadMoreEnd()
            }
        }
    }


    override fun getPageName(): String {
        return "首页推荐分类${mTopicId}"
    }

    override fun lazyLoadData() {
        // Observers are registered before the first request so its result is delivered to them.
        initBus()
        registerObserve()
        getPageData()
        initLoadMore()
    }

    companion object {
        const val KEY_TOPIC_ID = "key_topic_id"
        private const val KEY_TOPIC_NAME = "key_topic_name"

        /**
         * Topic values go through the arguments Bundle, which is kept when the fragment is
         * recreated.
         */
        fun newInstance(topic_id: Long, topicName: String): HomeFeedFragment {
            val fragment = HomeFeedFragment()
            val bundle = Bundle()
            bundle.putLong(KEY_TOPIC_ID, topic_id)
            bundle.putString(KEY_TOPIC_NAME, topicName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = HomeFragmentFeedsListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onReloadData() {
        super.onReloadData()
        mPage = 1
        getPageData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be created through newInstance, since getPageData needs a non-null
        // topic id.
        mTopicId = arguments?.getLong(KEY_TOPIC_ID)
        mTopicName = arguments?.getString(KEY_TOPIC_NAME)
        val manager = PersistentStaggeredGridLayoutManager(2)
        mBinding.rvList.layoutManager = manager
        mBinding.rvList.addItemDecoration(GridItemDecoration(16f))
        mAdapter = CommonGoodsAdapter(mFrom = mTopicName ?: "")
        mBinding.rvList.adapter = mAdapter
        setLoadSir(mBinding.rvList)
        // The loading state lasts until showContent runs on a result or showError runs on a
        // first-page error.
        showLoading()
    }
}
