/*
 * Shows a paged list of transactions for one digital card, whose number arrives as an intent
 * extra. onCreate reads the card number, builds the list, requests page 1 and then attaches the
 * listeners. Pull-to-refresh, load-more and reload all set the shared mPage and isRefresh before
 * calling initData. The data and error observers read isRefresh to decide whether to replace the
 * list, append to it or roll back the page counter.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.model.PageBean
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.adapter.DigitalCardTransAdapter
import com.bradafen.user.databinding.UserActivityDigitalCardTransListBinding
import com.bradafen.user.model.DigitalCardTransModel
import com.bradafen.user.viewmodel.SingleCardViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class DigitalCardTransListActivity : BaseActivity() {

    companion object {
        private const val KEY_CARD_NO = "key_card_no"

        /**
         * The card number travels under KEY_CARD_NO and is read back in onCreate.
         */
        fun start(context: Context, cardNo: String) {
            val intent = Intent(context, DigitalCardTransListActivity::class.java)
            intent.putExtra(KEY_CARD_NO, cardNo)
            context.startActivity(intent)
        }
    }

    private val orderViewModel: SingleCardViewModel by viewModel()
    private lateinit var mBinding: UserActivityDigitalCardTransListBinding
    private lateinit var mAdapter: DigitalCardTransAdapter
    private var mCardNo = ""
    /**
     * One-based number of the page to request next.
     */
    private var mPage: Int = 1
    /**
     * True means the next result replaces the list, and false means it is appended as a further
     * page.
     */
    private var isRefresh = true

    private fun initData() {
        orderViewModel.getDigitalCardTrans(mPage, mCardNo).observe(this, Observer<PageBean<DigitalCardTransModel>> {
            // Items that are null or empty end paging, so a page that returns no items stops
            // further load-more.
            mBinding.refreshLayout.setNoMoreData(it.items?.isNullOrEmpty() ?: true)
            if (isRefresh) {
                mBinding.refreshLayout.finishRefresh()
                // A first page with no items shows the empty state instead of a blank list.
                if (it.items.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                    mAdapter.setNewInstance(it.items)
                }
            } else {
                // Null items on a later page add nothing, but the load-more spinner is still
                // closed below.
                it.items?.let { data ->
                    mAdapter.addData(data)
                }
                mBinding.refreshLayout.finishLoadMore()
            }
        })
    }
    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }
            override fun onRightClick(view: View?) {
            }
            override fun onTitleClick(view: View?) {
            }
        })
        orderViewModel.getErrorLiveData().observe(this, Observer<Throwable> {
            if (isRefresh) {
                showError(it)
            } else {
                // A failed load-more steps the page back so the next attempt asks for the same
                // page. For example, if page 3 fails, mPage returns to 2 and the next pull
                // requests 3 again.
                mPage--
                mBinding.refreshLayout.finishLoadMore(false)
            }
        })
        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh restarts at page 1 and marks isRefresh, so the observer replaces the list.
            mPage = 1
            isRefresh = true
            initData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // isRefresh must be cleared before the request so the observer appends the result
            // rather than replacing the list.
            isRefresh = false
            mPage ++
            initData()
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as DigitalCardTransModel
            DigitalCardTransDetailActivity.start(this, item)
        }
    }

    private fun initRecyclerView() {
        val layoutMangaer = LinearLayoutManager(this)
        mAdapter = DigitalCardTransAdapter()
        mBinding.rvList.layoutManager = layoutMangaer
        mBinding.rvList.adapter = mAdapter
    }

    fun initView() {
        setLoadSir(mBinding.refreshLayout)
        // The loading state is shown before the first request, so the observers can swap it for
        // content, empty or error.
        showLoading()
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = UserActivityDigitalCardTransListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.viewStatusBar).init()
        // A missing extra falls back to an empty card number rather than null.
        mCardNo = intent.getStringExtra(KEY_CARD_NO) ?: ""
        // initView must run first, because it creates the lateinit mAdapter that initData and
        // initListener use.
        initView()
        initData()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        isRefresh = true
        mPage = 1
        // A reload from an error or empty state behaves like a pull-to-refresh from page 1.
        initData()
    }


    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }





    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The touch is recorded before normal dispatch, and dispatch's result is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
}
