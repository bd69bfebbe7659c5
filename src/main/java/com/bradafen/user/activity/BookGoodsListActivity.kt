/*
 * Shows a paged, pull-to-refresh list of goods and opens a goods detail page when an item's child
 * view is tapped. onCreate inflates the layout, styles the status bar, wires the views in initView
 * and then loads page 1. mPage and mIsRefresh are shared by the refresh and load-more callbacks,
 * the result observer and the error observer: they decide which page is requested, whether results
 * replace or extend the list, and which spinner to stop. The lifecycle, touch and key overrides
 * report each event to NBS instrumentation and then defer to the superclass.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.adapter.BookGoodsListAdapter
import com.bradafen.user.databinding.UserActivityBookGoodsListBinding
import com.bradafen.user.viewmodel.BookGoodsViewModel

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Describe:预约商品列表页面
 */
@Route(path = "/user/book_list")
@NBSInstrumented
class BookGoodsListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs, because initView reads it immediately.
     */
    private lateinit var mBinding: UserActivityBookGoodsListBinding

    private val mViewModel by viewModel<BookGoodsViewModel>()

    /**
     * One-based page number sent to the view model; refresh resets it to 1 and load-more raises it
     * before the request.
     */
    private var mPage: Int = 1

    /**
     * Starts true, so the first load from onCreate replaces the list and shows content like a
     * refresh.
     */
    private var mIsRefresh = true

    /**
     * Assigned in initView; getBookGoodsList must not run before then or the result handler would
     * touch an uninitialised adapter.
     */
    lateinit var mAdapter: BookGoodsListAdapter


    private fun getBookGoodsList(){
        mViewModel.getBookGoodsList(mPage).observe(this) {
            // An empty or null page marks the end of data. For example, if page 3 returns no
            // items, the footer stops offering further load-more.
            mBinding.refreshLayout.setNoMoreData(it.items.isNullOrEmpty())
            if (mIsRefresh) {
                showContent()
                mAdapter.setNewInstance(it.items)
                mBinding.refreshLayout.finishRefresh()
            } else {
                // A null item list on a later page appends nothing.
                it.items?.let { it1 -> mAdapter.addData(it1) }
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun initView() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
                RouterActivityStart.startPaymentAddBankActivity()
            }

            override fun onTitleClick(v: View?) {
            }

        })

        mBinding.rvList.layoutManager = LinearLayoutManager(this)

        mAdapter = BookGoodsListAdapter()
        mBinding.rvList.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val goodsSpu = mAdapter.data[position]?.goodsSpu
            goodsSpu?.let { RouterActivityStart.startGoodsDetailActivity(it.id) }

            goodsSpu?.let {
                // Records the click with this list's source label and the goods id and name.
                AnalyseUtil.goodsClick("预约列表",it.id,it.name)
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting both values makes the response replace the list, starting again from
                // page 1.
                mIsRefresh = true
                mPage = 1
                getBookGoodsList()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request; the error observer steps it back if this
                // request fails.
                mIsRefresh = false
                mPage++

                getBookGoodsList()

            }
        })

        // A failed request stops the spinner; a failed later page steps the page back, so the next
        // load-more asks for it again.
        mViewModel.errorLiveData.observe(this) {
            if (mIsRefresh) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mPage--
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    companion object {
        /**
         * Launches with no extras; the page needs none, since it starts loading page 1 by itself.
         */
        fun startBookGoodsListActivity(context: Context) {
            context.startActivity(Intent(context, BookGoodsListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end instrumentation calls bracket the whole creation sequence.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityBookGoodsListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        com.gyf.immersionbar.ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            init()
        }
        // Must come before the first load so the adapter and listeners exist when results arrive.
        initView()

        getBookGoodsList()
        NBSAppInstrumentation.activityCreateEndIns()
    }
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The event is only recorded here; dispatch and its result stay with the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

}
