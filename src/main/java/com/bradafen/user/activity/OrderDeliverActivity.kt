/*
 * Shows an order's logistics details: carrier name, tracking number and a list of delivery nodes.
 * Callers open it through startExpressActivity, which packs the order number, mobile, old-order
 * flag, delivery number and an optional DeliverModel into intent extras. onCreate reads these
 * extras back before initView runs, so initData can branch on them. For old-mall orders the
 * DeliverViewModel fetches the data and a loading overlay covers the content until it arrives. For
 * other orders the DeliverModel passed in the intent is rendered directly, with no request.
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
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.utils.AppUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.adapter.DeliverListAdapter
import com.bradafen.user.databinding.UserActivityExpressBinding
import com.bradafen.user.model.DeliverItem
import com.bradafen.user.model.DeliverModel
import com.bradafen.user.viewmodel.DeliverViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 订单物流详情
 */
@NBSInstrumented
@Route(path = "/user/order_deliver")
class OrderDeliverActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and the listeners, which all read views through it.
     */
    private lateinit var mBinding: UserActivityExpressBinding

    private val mViewModel by viewModel<DeliverViewModel>()


    private val mAdapter = DeliverListAdapter()

    /**
     * If null, initData skips both branches, so no content or empty state is ever set.
     */
    private var mOrderSn: String? = ""

    /**
     * 是否是老商城订单
     */
    private var isOldOrderDeliver: Boolean = false

    private var mDeliverySn: String = ""

    private var mMobile: String? = ""

    private var mDeliverModel: DeliverModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)

        mBinding = UserActivityExpressBinding.inflate(layoutInflater)

        setContentView(mBinding.root)

        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            init()
        }

        mOrderSn = intent.getStringExtra(KEY_ORDER_SN)

        // A missing extra becomes the text "null" here, because null.toString() returns "null" in
        // Kotlin.
        mDeliverySn = intent.getStringExtra(KEY_DELIVERY_SN).toString()

        mMobile = intent.getStringExtra(KEY_MOBILE)

        isOldOrderDeliver = intent.getBooleanExtra(KEY_ORDER_SOURCE, false)

        mDeliverModel = intent.getParcelableExtra(KEY_DELIVERY_MODEL)

        // Only the old-order path loads asynchronously, so only it needs the overlay on llContent
        // with the loading state first.
        if (isOldOrderDeliver) {
            // 老商城订单加遮罩层
            setLoadSir(mBinding.llContent)

            showLoading()
        }

        initView()

        /**
         * 标题栏事件监听
         */
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }
        })

        // Copies whatever tracking number is on screen, which setDeliverData fills from mailNo.
        mBinding.tvExpressNumCopy.click {
            AppUtils.toCopyContent(mBinding.tvExpressNum.text.toString())
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        initRecyclerView()
        initData()
    }

    private fun initRecyclerView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
    }

    /**
     * 赋值
     */
    private fun setDeliverData(model: DeliverModel?) {

        // A null model, for example a non-old order opened without deliverModel, ends in the empty
        // state.
        if (model == null) {
            showEmpty()
        } else {
            showContent()
            mBinding.tvExpressName.text = model.textName
            mBinding.tvExpressNum.text = model.mailNo

            // When the node list is null, the name and number still show and the list stays as it
            // was.
            val deliverNodeResList = model.deliverNodeResList
            if (deliverNodeResList != null) {
                mAdapter.setNewInstance(deliverNodeResList as ArrayList<DeliverItem>)
            }

        }

    }


    /**
     * 初始化数据
     */

    private fun initData() {
        mOrderSn?.let {
            if (isOldOrderDeliver) {
                // Observed with this activity's lifecycle, so each new value re-renders the page
                // and a null value switches to the empty state.
                mViewModel.getOrderOldMallDeliver(it, mMobile).observe(this) { data ->
                    if (data == null) {
                        showEmpty()
                    } else {
                        setDeliverData(data)
                    }
                }
            } else {
                // Non-old orders render the DeliverModel carried in the intent synchronously.
                setDeliverData(mDeliverModel)
            }
        }
    }


    /**
     * This and the following overrides only wrap the framework callbacks with the monitoring
     * library's begin and end hooks around the super call.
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

    /**
     * These keys are shared by startExpressActivity and onCreate, so a key changed in one place
     * must be changed in the other.
     */
    companion object {
        private const val KEY_ORDER_SN = "orderSn"
        private const val KEY_DELIVERY_SN = "deliverySn"
        private const val KEY_MOBILE = "mobile"
        private const val KEY_ORDER_SOURCE = "orderSource"
        private const val KEY_DELIVERY_MODEL = "deliveryModel"

        /**
         * 打开物流详情页面
         */
        fun startExpressActivity(
            context: Context,
            orderSn: String?,
            mobile: String?,
            isOldOrder: Boolean = false,
            deliverySn: String = "",
            deliverModel: DeliverModel? = null
        ) {
            // For example, startExpressActivity(ctx, sn, mobile, isOldOrder = true) starts a fetch
            // by sn and mobile, while the defaults send false and a null model, which gives the
            // empty state.
            val intent = Intent(context, OrderDeliverActivity::class.java).apply {
                putExtra(KEY_ORDER_SN, orderSn)
                putExtra(KEY_DELIVERY_SN, deliverySn)
                putExtra(KEY_MOBILE, mobile)
                putExtra(KEY_ORDER_SOURCE, isOldOrder)
                putExtra(KEY_DELIVERY_MODEL, deliverModel)
            }
            context.startActivity(intent)

        }
    }
}
