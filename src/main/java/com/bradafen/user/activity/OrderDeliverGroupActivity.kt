/*
 * Shows the packages an order was split into for delivery, as a list. onCreate reads the order
 * number from the launching intent and puts the list in its loading state. initView then attaches
 * the adapter, and initData observes the view model's grouped delivery data for that order. A
 * non-empty result shows the content, a package count and the rows. A null or empty result shows
 * the empty state. Row buttons either open express tracking for a package or copy its delivery
 * number. Lifecycle and input overrides wrap their super calls with NBS instrumentation hooks.
 */
package com.bradafen.user.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.utils.ToastUtil
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.adapter.DeliverGroupAdapter
import com.bradafen.user.databinding.UserActivityDeliverGroupBinding
import com.bradafen.user.model.DeliverGroupModel
import com.bradafen.user.viewmodel.DeliverViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * **描述:** 订单拍成多个发货的分组列表界面
 */
@NBSInstrumented
@Route(path = "/user/order_deliver_group")
class OrderDeliverGroupActivity : BaseActivity() {
    private lateinit var mBinding: UserActivityDeliverGroupBinding
    private val mViewModel: DeliverViewModel by viewModel()
    private val mAdapter: DeliverGroupAdapter = DeliverGroupAdapter()
    /**
     * Starts as an empty string, but onCreate overwrites it with getStringExtra, which can be null
     * when the extra is missing. In that case initData makes no request, and the loading state set
     * in onCreate is never replaced.
     */
    private var mOrderSn: String? = ""

    private fun initData() {
        mOrderSn?.let {
            mViewModel.getOrderDeliverGroup(it).observe(this, Observer {
                if (it != null && it.isNotEmpty()) {
                    showContent()
                    mBinding.tvPackageCount.visibility = View.VISIBLE
                    // The count covers only groups with a non-empty deliverySn, while the adapter
                    // gets every group. For example, three groups where one has no delivery number
                    // shows "2" packages but lists three rows.
                    val validDeliverSnList = it.filter { deliver -> !deliver.deliverySn.isNullOrEmpty() }
                    mBinding.tvPackageCount.text = "该订单已拆成${validDeliverSnList.size}个包裹发货"
                    mAdapter.setNewInstance(it as MutableList<DeliverGroupModel>)
                } else {
                    showEmpty()
                }
            })
        }
    }

    private fun initRecyclerView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter.apply {
            // Child clicks are dispatched by view id, and position indexes straight into
            // mAdapter.data.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_go_info -> {
                        val item = mAdapter.data[position]
                        val iconUrl = if (item.goodsDetailList.isNullOrEmpty()) {
                            null
                        } else {
                            item.goodsDetailList.firstOrNull()?.skuImgUrl
                        }
                        val subTitle = item.unit
                        // Tracking opens only when the group has both a non-empty delivery number
                        // and node info. The order number is passed along, and null is passed as
                        // the third argument. Any other case shows a toast instead.
                        if (!TextUtils.isEmpty(item.deliverySn) && item.deliverNodeInfo != null) {
                            item.deliverySn?.let { it1 ->
                                OrderDeliverActivity.startExpressActivity(
                                    this@OrderDeliverGroupActivity,
                                    mOrderSn,
                                    null,
                                    deliverySn = it1,
                                    deliverModel = item.deliverNodeInfo
                                )
                            }
                        } else {
                            showToast("暂无物流信息")
                        }
                    }
                    R.id.tv_express_num_copy -> {
                        // A null delivery number makes the copy button do nothing. An empty one is
                        // still copied.
                        val deliverySn = mAdapter.data[position].deliverySn
                        deliverySn?.let {
                            setClio(it)
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        // The adapter is attached to the list before initData subscribes, so the observer always
        // fills an adapter that is already in place.
        initRecyclerView()
        initData()
    }

    /**
     * 复制物流单号
     */
    private fun setClio(serialNo: String) {
        // The success toast is shown whether or not a clipboard manager was obtained.
        val clipboard: ClipboardManager? =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard?.apply { text = serialNo }
        ToastUtil.show("复制成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initView, because both
        // initRecyclerView and initData read mBinding.
        mBinding = UserActivityDeliverGroupBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(R.color.white).init()
        intent.apply {
            mOrderSn = getStringExtra(KEY_ORDER_SN)
        }

        // The loading state is set on the list before initView starts the request. The observer in
        // initData later replaces it with content or the empty state.
        setLoadSir(mBinding.rvList)
        showLoading()
        initView()
        // Only the left title button has behaviour, and it closes the screen. Right and title
        // clicks are ignored.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {

            }

            override fun onTitleClick(v: View?) {

            }


        })

        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Each touch event is reported to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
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

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }


    companion object {
        private const val KEY_ORDER_SN = "orderSn"

        /**
         * Callers launch the screen with an order number. It is stored under KEY_ORDER_SN and read
         * back in onCreate.
         */
        fun start(context: Context, orderSn: String) {
            val intent = Intent(context, OrderDeliverGroupActivity::class.java).apply {
                putExtra(KEY_ORDER_SN, orderSn)
            }
            context.startActivity(intent)
        }
    }
}
