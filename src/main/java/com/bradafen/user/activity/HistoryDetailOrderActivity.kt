/*
 * Shows one past order, identified by a Long id passed in the launching Intent, and lets the user
 * confirm receipt, open logistics tracking, copy the order number and pull to refresh. onCreate
 * inflates the binding and reads the id, then calls initView (loading state and goods list
 * adapter), initListener and initData in that order. initData observes the view model's
 * order-detail LiveData. On each emission it fills the text fields, hands the goods to the
 * adapter, and sets the title, icon and button visibility from the numeric order status.
 * Confirming receipt, refreshing and reloading all run initData again, while view model errors end
 * the refresh and show the error state.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.utils.AmountUtils
import com.bradafen.user.R
import com.bradafen.user.adapter.HistoryOrderDetailAdapter
import com.bradafen.user.databinding.UserActivityOrderHsitoryDetialBinding
import com.bradafen.user.model.HistoryOrderBean
import com.bradafen.user.viewmodel.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class HistoryDetailOrderActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityOrderHsitoryDetialBinding
    val orderViewModel by viewModel<OrderViewModel>()
    /**
     * Read from the "orderId" extra in onCreate. It stays 0 when the extra is absent or null, and
     * that 0 is then sent to both the detail request and the confirm request.
     */
    var orderId: Long = 0L
    private var orderGoodsAdapter: HistoryOrderDetailAdapter? = null
    /**
     * Holds the latest detail emitted in initData. The logistics button reads deliverSn and mobile
     * from it, so both are null before the first load.
     */
    var mOrderDetailBean: HistoryOrderBean? = null

    companion object {
        /**
         * orderId is nullable and stored as-is, and a null id reads back as 0 in onCreate.
         */
        fun start(context: Context, orderId: Long?) {
            val intent = Intent(context, HistoryDetailOrderActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun initData() {
        // Each call requests the detail and registers an observer tied to this activity's
        // lifecycle on the returned LiveData. For each emission the block first stops the refresh
        // spinner and switches from loading to content.
        orderViewModel.historyOrderDetail(orderId).observe(this, Observer {
            mBinding.refreshlayout.finishRefresh()
            showContent()
            mOrderDetailBean = it

            // The remark falls back to a fixed placeholder text when the address or its remark is
            // null.
            mBinding.tvRemark.text = mOrderDetailBean?.addressInfo?.remark ?: "无"
            mBinding.tvAdress.text = mOrderDetailBean?.addressInfo?.address
            mBinding.tvNamePhone.text = "${it?.addressInfo?.realName}  ${it?.addressInfo?.mobile}"

            // Status and recharge number are set before setNewData, so they are already in place
            // when the list is replaced.
            orderGoodsAdapter?.orderStatus = it?.orderStatus
            orderGoodsAdapter?.rechargeMobile = it?.rechargeMobile
            orderGoodsAdapter?.setNewData(it?.goodsList?.toMutableList())
            // Amounts reach AmountUtils as strings built from the raw values, while realPrice
            // below is passed as a nullable Double instead.
            mBinding.tvTotalPrice.text = "¥" + AmountUtils.getAmountValue("${it.orderAmount}")
            mBinding.tvDeliveryPrice.text = "¥" + AmountUtils.getAmountValue("${it.deliverFee}")
            mBinding.tvOrderNumValue.text = "${it.orderId}"
            mBinding.tvCreatTimeValue.text = DateUtil.getDateAndTimeSS(it.orderTime)

            mBinding.ivShopIcon.load(it.shopImgUrl)
            mBinding.tvShopName.text = it.shopName
            mBinding.tvReducedPrice.text = "¥" + AmountUtils.getAmountValue("${it.reducedPrice}")
            mBinding.tvXinPrice.text = "¥" + AmountUtils.getAmountValue("${it.xinPrice}")

            mBinding.tvRealPrice.text = "¥" + AmountUtils.getAmountValue(it.realPrice?.toDouble())

            mBinding.tvIntegral.text = "-¥" + AmountUtils.getAmountValue("${it.integralPrice}")
            // The confirm-receipt button appears only in status 5.
            mBinding.tvOrderConfirmHarvest.isVisible = it.orderStatus == 5
            // Address visibility defaults to whether addressInfo exists. The when below forces it
            // visible for status 1 and hides it for statuses 2, 8 and 10, so status 8 hides it
            // even when an address is present.
            mBinding.rlAddressInfo.isVisible = it.addressInfo != null
            // Statuses not listed here, such as 3 or 7, keep the title, icon and logistics
            // visibility the views already had.
            when (it.orderStatus) {
                1 -> {
                    mBinding.tvOrderStatusTitle.text = "待支付"
                    mBinding.rlAddressInfo.isVisible = true
                    mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_cancel)
                    mBinding.tvOrderViewLogistics.isVisible = false

                }
                2 -> {
                    mBinding.tvOrderStatusTitle.text = "已取消"
                    mBinding.rlAddressInfo.isVisible = false
                    mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_cancel)
                    mBinding.tvOrderViewLogistics.isVisible = false
                }
                4 -> {
                    mBinding.tvOrderStatusTitle.text = "待发货"
                    mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_nofinish)
                    mBinding.tvOrderViewLogistics.isVisible = false
                }
                5 -> {
                    mBinding.tvOrderStatusTitle.text = "待收货"
                    // The logistics button needs orderType 0 or 1 and a non-empty deliverSn. For
                    // example, type 1 with a courier number shows it, while type 2 or an empty
                    // number hides it. Statuses 6, 8 and 10 apply the same test.
                    mBinding.tvOrderViewLogistics.isVisible = (it.orderType == 0 || it.orderType == 1)
                            && !TextUtils.isEmpty(it.deliverSn)
                    mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_nofinish)
                }
                6 -> {
                    mBinding.tvOrderViewLogistics.isVisible = (it.orderType == 0 || it.orderType == 1)
                            && !TextUtils.isEmpty(it.deliverSn)
                    mBinding.tvOrderStatusTitle.text = "订单已确认收货"
                    mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_nofinish)
                }
                8 -> {
                    mBinding.tvOrderViewLogistics.isVisible = (it.orderType == 0 || it.orderType == 1)
                            && !TextUtils.isEmpty(it.deliverSn)
                    mBinding.tvOrderStatusTitle.text = "已完成"
                    mBinding.rlAddressInfo.isVisible = false
                    mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_finish)
                }
                10 -> {
                    mBinding.tvOrderStatusTitle.text = "交易关闭"
                    mBinding.rlAddressInfo.isVisible = false
                    mBinding.tvOrderViewLogistics.isVisible = (it.orderType == 0 || it.orderType == 1)
                            && !TextUtils.isEmpty(it.deliverSn)
                    mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_finish)
                }
            }

        })
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        // Opens a confirm dialog, and only its right button sends the confirm request.
        mBinding.tvOrderConfirmHarvest.click {
            ConfirmOrCancelDialog.Build(this)
                    .setTip("确认收货")
                    .setRightOnClickListener {
                        // On the confirm response the page shows a toast and reloads through
                        // initData, so the status and the confirm button follow the reloaded
                        // detail.
                        orderViewModel.historyOrderConfirm(orderId).observe(this, Observer {
                            showToast("收货成功")
                            initData()

                        })

                    }
                    .createDialog()
                    .show()
        }

        mBinding.tvOrderViewLogistics.click {
            if (mOrderDetailBean?.goodsList != null && (mOrderDetailBean?.goodsList?.size ?: 0) > 0) {
                mOrderDetailBean?.goodsList?.get(0)?.goodsImgUrl
                mOrderDetailBean?.goodsList?.size
            }
            // Opens tracking with the last loaded courier number and address mobile, both of which
            // are null if no detail has loaded yet.
            OrderDeliverActivity.startExpressActivity(
                    this,
                    mOrderDetailBean?.deliverSn,
                    mOrderDetailBean?.addressInfo?.mobile,
                    true
            )
        }
        mBinding.tvOrderNumCopy.click {
            // Copies the id taken from the Intent, not the orderId of the loaded detail.
            setClio("${orderId}")
        }
        // Only pull-to-refresh is used, and each refresh runs initData again.
        mBinding.refreshlayout.setEnableLoadMore(false)
        mBinding.refreshlayout.setOnRefreshListener {
            initData()
        }
        // This is the view model's shared error stream, so a failed confirm also lands here.
        // Finishing the refresh keeps the spinner from staying open.
        orderViewModel.errorLiveData.observe(this, Observer {
            mBinding.refreshlayout.finishRefresh()
            showError(it)
        })
    }

    private fun initView() {
        // Hands the scroll view to BaseActivity's load-state handling, which showLoading,
        // showContent and showError use. Loading stays visible until the first detail or error
        // arrives.
        setLoadSir(mBinding.nestscrollview)
        showLoading()
        initRecyclerOrderGoodsView()
    }

    private fun initRecyclerOrderGoodsView() {
        val manager = LinearLayoutManager(this)
        mBinding.recyclerviewOrderGoods.layoutManager = manager
        // The adapter must exist before the first emission, because initData updates it through
        // safe calls and would otherwise skip the goods list.
        orderGoodsAdapter = HistoryOrderDetailAdapter()
        mBinding.recyclerviewOrderGoods.adapter = orderGoodsAdapter

    }

    private fun setClio(string: String) {
        // Puts plain text on the system clipboard and confirms with a toast.
        val cm: ClipboardManager = getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setText(string)
        showToast("复制成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this@HistoryDetailOrderActivity)
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView, initListener and initData, since all three
        // use it.
        mBinding = UserActivityOrderHsitoryDetialBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Dark status-bar icons, with viewStatusBar used as the title bar offset.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(mBinding.viewStatusBar)
        }.init()
        // Read before initData so the first request uses the passed id.
        orderId = intent.getLongExtra("orderId", 0L)
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Retry hook from the base class: it returns to the loading state and requests the detail
     * again.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        initData()
    }

    /**
     * The touch and key overrides only report the event to instrumentation before the default
     * handling.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override wraps the super call in instrumentation begin and end calls, while
     * onStop reports only once, before super.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this@HistoryDetailOrderActivity)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@HistoryDetailOrderActivity)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this@HistoryDetailOrderActivity)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this@HistoryDetailOrderActivity)
        super.onStop()
    }
}
