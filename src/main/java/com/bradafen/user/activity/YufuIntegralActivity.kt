/*
 * Shows the user's points balance above a two-column grid of recommended goods, with
 * pull-to-refresh and paged loading. onCreate inflates the header binding first, then initView
 * builds the grid and adapter around that header, initListener wires the refresh layout and the
 * LiveData observers, and initData requests the balance and a page of recommendations. The refresh
 * callbacks set mPage and mIsRefresh before each request, and the likeLiveData observer reads
 * mIsRefresh to decide whether to replace or append items. Lifecycle and input overrides wrap the
 * normal calls in instrumentation hooks.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.extension.click
import com.bradafen.common.adapter.CommonRecommendAdapter
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.utils.AmountUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.databinding.UserActivityMyyufuIntegralBinding
import com.bradafen.user.databinding.UserLayoutMyintegralTopContentBinding
import com.bradafen.user.viewmodel.IntegralViewModel
import com.bradafen.common.widget.CommonGoodsItemDecoration

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 描述:我的裕福积分
 */
@NBSInstrumented
@Route(path = "/user/integral")
class YufuIntegralActivity : BaseVmActivity<UserActivityMyyufuIntegralBinding, IntegralViewModel>() {
    /**
     * Assigned in onCreate before initView and initListener run; both read it, so it must be
     * inflated first or lateinit access throws.
     */
    lateinit var userLayoutMyintegralTopContentBinding: UserLayoutMyintegralTopContentBinding

    /**
     * Created in initView; observers reach it through safe calls.
     */
    var mAdapter: CommonRecommendAdapter? = null

    //当前页码
    private var mPage = 1

    //是否刷新
    private var mIsRefresh = true

    companion object {
        /**
         * Opens this screen by class name; the route path above is a separate way in.
         */
        fun startMyYufuIntegralActivity(context: Context) {
            context.startActivity(Intent(context, YufuIntegralActivity::class.java))
        }
    }

    /**
     * Any balance result ends the loading state and fills the header with the balance, formatted
     * by AmountUtils, and the ratio text. The recommendation request follows without waiting for
     * the balance.
     */
    private fun initData() {
        mViewModel.getIntegralBalanceQuery().observe(this) {
            showContent()
            var integral: String? = AmountUtils.getAmountValue(it.balance)
            userLayoutMyintegralTopContentBinding.tvIntegral.text = integral
            userLayoutMyintegralTopContentBinding.tvIntegralValue.text = it.subscriptionRatioDesc
        }
        getRecommendList()
    }

    private fun getRecommendList() {
        // Sends whatever page mPage currently holds, so callers set mPage and mIsRefresh before
        // calling.
        mViewModel.getLikeList(RecommendReqEnum.INTEGRAL.code, mPage)
    }

    private fun initListener() {
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 and flags the result as a replacement.
                mPage = 1
                mIsRefresh = true
                getRecommendList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Each load-more moves one page ahead: after two load-mores from a fresh refresh,
                // mPage is 3. The result is flagged to be appended.
                mPage += 1
                mIsRefresh = false
                getRecommendList()
            }
        })
        // Refresh and load-more results share this observer. The branch taken depends on the flag
        // set by the most recent callback.
        mViewModel.likeLiveData.observe(this) {
            // A null or empty page turns off further loading. This holds even on a refresh, so an
            // empty first page also disables load-more.
            mBinding.smartrefreshlayout.setNoMoreData(it?.pageResult?.items.isNullOrEmpty())
            if (mIsRefresh) {
                mBinding.smartrefreshlayout.finishRefresh()
                /**
                 * 推荐标题
                 */
                userLayoutMyintegralTopContentBinding.llRecommendTip.root.visibility =
                    if (it?.pageResult?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                /**
                 * 推荐列表刷新时，拿更新后的推荐标题
                 */
                val imageUrl = it?.component?.background?.image
                // The title image changes only when a non-empty URL arrives, so an earlier image
                // stays otherwise.
                if (!imageUrl.isNullOrEmpty()) {
                    userLayoutMyintegralTopContentBinding.llRecommendTip.ivRecommendTitle.load(
                        imageUrl
                    )
                }

                val items = it?.pageResult?.items
                // Replaces the listed items with this page's items.
                mAdapter?.setNewInstance(items)
            } else {
                mBinding.smartrefreshlayout.finishLoadMore()
                // A page with null items leaves the list as it is.
                it?.pageResult?.items?.let { data ->
                    mAdapter?.addData(data)
                }
            }
        }
        // Logs the analytics event before opening the detail screen.
        userLayoutMyintegralTopContentBinding.tvIntegralDetaile.click {
            AnalyseUtil.myIntegralTraceEvent("integralTrans", "积分明细")
            IntegralDetailActivity.startCardTranslActivity(this)
        }
        /**
         * 异常反馈处理
         */
        mViewModel.errorLiveData.observe(this) {
            // The error does not say which request failed, so both the refresh and load-more
            // states are ended.
            mBinding.smartrefreshlayout.finishRefresh()
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    private fun initView() {
        // The loading state stays on the refresh layout until the first balance result calls
        // showContent.
        setLoadSir(mBinding.smartrefreshlayout)
        showLoading()
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
        // Two columns per row, with 16f spacing added by the item decoration.
        val layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerviewMyintegral.layoutManager = layoutManager
        mBinding.recyclerviewMyintegral.addItemDecoration(
            CommonGoodsItemDecoration(
                16f
            )
        )
        mAdapter = CommonRecommendAdapter()
        // The header is attached before the adapter is set, so it appears as the first row above
        // the goods.
        mAdapter!!.addHeaderView(userLayoutMyintegralTopContentBinding.root)
        mBinding.recyclerviewMyintegral.adapter = mAdapter
    }

    override fun onReloadData() {
        super.onReloadData()
        // A reload shows loading again and re-runs initData, which requests the balance and the
        // current page.
        showLoading()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end calls surround super and all setup, so the measured creation time
        // covers both.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        userLayoutMyintegralTopContentBinding =
            UserLayoutMyintegralTopContentBinding.inflate(layoutInflater)
        // Uses dark status-bar icons and places viewStatusBar beneath the status bar.
        com.gyf.immersionbar.ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar)
            .init()
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns();

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The event is reported first, and the result from super is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Records the key code, then keeps default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Each lifecycle override brackets the super call with begin and end instrumentation
        // calls.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop has a single instrumentation call, made before super.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
