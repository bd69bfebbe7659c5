/*
 * Shows a paged list of refunds with pull-to-refresh and load-more, and opens a refund's detail
 * screen when a child view in a row is tapped. onCreate binds the layout and then runs initView,
 * initData and initListener in that order. The first load, pull-to-refresh, load-more and reload
 * all set mPage and isRefresh and then call initData. The data and error observers read isRefresh
 * to decide whether to replace or append rows and how to report a failure.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.adapter.RefundListAdapter
import com.bradafen.user.databinding.UserActivityRefundListBinding
import com.bradafen.user.viewmodel.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 退款列表
 */
@NBSInstrumented
@Route(path = "/user/refund_list")
class RefundListActivity : BaseActivity() {

	companion object {
		fun start(context: Context) {
			val intent = Intent(context, RefundListActivity::class.java)
			context.startActivity(intent)
		}
	}

	private lateinit var mBinding: UserActivityRefundListBinding
    private val orderViewModel: OrderViewModel by viewModel()

	private lateinit var mAdapter: RefundListAdapter
	/**
	 * Page number to request, starting at 1. Refresh and reload reset it to 1, load-more adds one,
	 * and a failed load-more takes that step back.
	 */
	private var mPage = 1
    /**
     * True when the next result replaces the list (first load, pull-to-refresh, reload) and false
     * when it is appended by load-more.
     */
    private var isRefresh = true

	override fun onCreate(savedInstanceState: Bundle?) {
		NBSAppInstrumentation.activityCreateBeginIns(this)
		super.onCreate(savedInstanceState)
		// ARouter inject
		ARouter.getInstance().inject(this)
		mBinding = UserActivityRefundListBinding.inflate(layoutInflater)
		setContentView(mBinding.root)

		ImmersionBar.with(this)
			.statusBarDarkFont(true)
			.titleBar(mBinding.viewStatusBar)
			.init()

		// initView must run before initListener, because initListener uses mAdapter, which is a
		// lateinit set in initRecyclerView.
		initView()
        initData()
        initListener()
		NBSAppInstrumentation.activityCreateEndIns()
	}

	private fun initData() {
		orderViewModel.refundList(mPage).observe(this) {
			// A null or empty page turns off further load-more. For example, if page 3 returns no
			// items, paging stops there.
			mBinding.orderSmartrefreshlayout.setNoMoreData(it.items.isNullOrEmpty())
			if (isRefresh) {
				mBinding.orderSmartrefreshlayout.finishRefresh()
				// On a refresh, an empty result shows the empty state; otherwise the adapter's
				// rows are replaced with this page.
				if (it.items.isNullOrEmpty()) {
					showEmpty()
                } else {
					showContent()
					mAdapter.setNewInstance(it.items?.toMutableList<com.bradafen.user.model.RefundBean?>())
				}
			} else {
                it.items?.let { data -> mAdapter.addData(data) }
				mBinding.orderSmartrefreshlayout.finishLoadMore()
			}
		}
	}

	private fun initListener() {
		mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
			override fun onLeftClick(v: View?) {
				finish()
			}

			override fun onTitleClick(v: View?) {
			}

			override fun onRightClick(v: View?) {
			}

		})
		orderViewModel.errorLiveData.observe(this) {
            if (isRefresh) {
				showError(it)
            } else {
				// Takes back the increment from the load-more listener, so the next attempt asks
				// for the same page. For example, a failed page 3 leaves mPage at 2, and the retry
				// requests 3 again.
				mPage -= 1
				mBinding.orderSmartrefreshlayout.finishLoadMore(false)
            }
		}
		mBinding.orderSmartrefreshlayout.setOnRefreshListener {
			mPage = 1
			isRefresh = true
			initData()
		}

		mBinding.orderSmartrefreshlayout.setOnLoadMoreListener {
            isRefresh = false
			mPage += 1
			initData()
		}

		// Looks up the tapped row by its adapter position and opens its detail screen by refundSn.
		// A null row is skipped.
		mAdapter.setOnItemChildClickListener { _, _, position ->
			mAdapter.data[position]?.let {
				RefundDetailActivity.start(this, it.refundSn)
			}
		}
	}

	private fun initRecyclerView() {
		val layoutManager = LinearLayoutManager(this)
		mAdapter = RefundListAdapter()
		mBinding.recyclerView.layoutManager = layoutManager
		mBinding.recyclerView.adapter = mAdapter
	}

	fun initView() {
		setLoadSir(mBinding.orderSmartrefreshlayout)
		showLoading()
		initRecyclerView()
	}

	/**
	 * Reloading from an error or empty state shows loading and starts again at page 1 in refresh
	 * mode.
	 */
	override fun onReloadData() {
		super.onReloadData()
		showLoading()
		mPage = 1
		isRefresh = true
		initData()
	}

	/**
	 * This and the lifecycle overrides below report to the instrumentation hooks and pass the call
	 * to super.
	 */
	override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
		NBSGestureInstrument.dispatchTouchEvent(event)
		return super.dispatchTouchEvent(event)
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		NBSActionInstrumentation.onKeyDownAction(keyCode)
		return super.onKeyDown(keyCode, event)
	}

	public override fun onRestart() {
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
		NBSAppInstrumentation.activityStop(this)
		super.onStop()
	}

}
