/*
 * Shows a paged list of points records filtered by a type taken from the fragment arguments,
 * inside a pull-to-refresh layout. onCreateView inflates the binding and reads mType, initView
 * attaches the adapter and refresh listener, and the first page loads when the base class calls
 * lazyLoadData. Each fetch goes through getPageData, which reads mType, mPage and mIsRefresh to
 * either replace the list or append to it. The binding exists only between onCreateView and
 * onDestroyView, and session calls bracket view creation, start and resume.
 */
package com.bradafen.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.LazyFragment
import com.bradafen.user.adapter.IntegralDetailAdapter
import com.bradafen.user.databinding.UserFragmentIntegralDetailBinding
import com.bradafen.user.viewmodel.IntegralViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class IntegralDetailFragment : LazyFragment() {

    companion object {
        // 全部
        const val TYPE_ALL = 0

        // 获取
        const val TYPE_GET = 1

        // 扣除
        const val TYPE_EXPEND = 2

        /**
         * onCreateView reads arguments with the literal "type", which matches this key, so the two
         * must stay equal.
         */
        const val KEY_TYPE = "type"
    }


    private val mViewModel: IntegralViewModel by viewModel()

    private var _binding: UserFragmentIntegralDetailBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView clears _binding.
     */
    private val mBinding get() = _binding!!

    private lateinit var mAdapter: IntegralDetailAdapter

    /**
     * Stays null without arguments, and getPageData then fetches nothing; with arguments but no
     * key, getInt gives 0, which is TYPE_ALL.
     */
    private var mType: Int? = null

    /**
     * One-based page number, reset to 1 on refresh and raised by one on each load-more.
     */
    private var mPage = 1

    /**
     * True replaces the adapter contents, false appends a further page.
     */
    private var mIsRefresh = true

    private fun getPageData() {
        mType?.also { type ->
            mViewModel.getIntegralDetail(type, mPage).observe(viewLifecycleOwner, Observer {
                // An empty or null page stops further load-more, e.g. page 3 returning no items
                // ends paging.
                mBinding.refreshLayout.setNoMoreData(it?.items.isNullOrEmpty())
                if (mIsRefresh) {
                    if (it?.items.isNullOrEmpty()) {
                        // Only a refresh with no items shows the empty state; an empty later page
                        // leaves existing rows visible.
                        showEmpty()
                    } else {
                        showContent()
                        mAdapter.setNewInstance(it.items?.toMutableList<com.bradafen.user.model.IntegralDetailBean?>())
                    }
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // Null items leave the list unchanged, but load-more is still finished below.
                    it?.items?.let { it1 -> mAdapter.addData(it1) }
                    mBinding.refreshLayout.finishLoadMore()
                }
            })
        }
    }

    override fun getPageName(): String {
        // Includes the type, e.g. type 1 gives "积分列表1", and a null type gives "积分列表null".
        return "积分列表$mType"
    }

    override fun initView() {
        setLoadSir(mBinding.refreshLayout)
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = IntegralDetailAdapter()
        mBinding.rvList.adapter = mAdapter
        // Each callback sets the mode and page before fetching, because getPageData reads both.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mIsRefresh = false
                // From page 1 this requests page 2.
                mPage += 1
                getPageData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIsRefresh = true
                mPage = 1
                getPageData()
            }

        })
    }

    override fun lazyLoadData() {
        getPageData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        _binding = UserFragmentIntegralDetailBinding.inflate(layoutInflater, container, false)
        mType = arguments?.getInt("type")
        return mBinding.root.also { NBSFragmentSession.fragmentOnCreateViewEnd(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold them after its view is gone.
        _binding = null
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }
}
