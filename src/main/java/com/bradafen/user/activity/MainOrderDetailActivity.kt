/*
 * Shows one main order's details: delivery address, per-shop goods and remarks, price breakdown,
 * status-specific actions, and a paged recommendation list below. initData observes the order
 * request and rebuilds every section from the result, so refresh, retry, timer expiry,
 * cancellation and address changes all go back through it. A payment countdown runs while an
 * unpaid order has time left, and when it finishes the order reloads. mPage and mIsRefresh are
 * shared by pull-to-refresh, load-more and the likeLiveData observer, which uses them to decide
 * whether to replace or append recommendations. Order changes are posted on the sticky
 * "order_status_update_event" key: 1 for a status change, 2 for a deletion.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.adapter.CommonRecommendAdapter
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.model.AddressBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.CountDownUtil
import com.bradafen.common.utils.OrderStatusEnum
import com.bradafen.common.widget.CommonGoodsItemDecoration
import com.bradafen.user.R
import com.bradafen.user.adapter.OrderDetailAdapter
import com.bradafen.user.databinding.UserActivityOrderDetialBinding
import com.bradafen.user.dialog.CancelReasonDialog
import com.bradafen.user.model.IOrderDetailType
import com.bradafen.user.model.OrderDetailBean
import com.bradafen.user.model.OrderDetailRes
import com.bradafen.user.model.OrderShopRemarksModel
import com.bradafen.user.model.OrderSubRes
import com.bradafen.user.viewmodel.OrderViewModel
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bradafen.common.model.RecommendReqEnum

/**
 * ====================================================================
 * 订单详情
 * ====================================================================
 */
@Route(path = "/user/main_order")
@NBSInstrumented
class MainOrderDetailActivity : BaseActivity() {

    /**
     * Formats the remaining milliseconds as minutes and seconds. initView sets its zone to GMT so
     * the duration is not shifted by the local offset; for example, 125000 ms prints "02:05".
     */
    private var mFormatter: SimpleDateFormat? = SimpleDateFormat("mm:ss")
    /**
     * Holds the flattened shop, goods and remark rows that getOrderDetailData builds.
     */
    var orderGoodsAdapter: OrderDetailAdapter? = null
    /**
     * Latest order delivered to initData. The goods click listener reads it for
     * allowClickMerAndGoods, and the cancel reason dialog reads it for goodsSpuType.
     */
    var mOrderDetailBean: OrderDetailBean? = null
    var mAdapter: CommonRecommendAdapter? = null
    /**
     * Current recommendation page. Every full reload resets it to 1, and load-more increments it.
     */
    private var mPage = 1
    /**
     * Tells the likeLiveData observer to replace the list (true) or append to it (false).
     */
    private var mIsRefresh = true
    /**
     * Built on the first cancel request from the fetched reasons, then reused on later requests.
     */
    var mCancelReasonDialog: CancelReasonDialog? = null
    val orderViewModel by viewModel<OrderViewModel>()
    private lateinit var mBinding: UserActivityOrderDetialBinding

    /**
     * Set by ARouter injection from the "mainOrderSn" extra. It stays empty until onCreate runs
     * the injection.
     */
    @Autowired
    @JvmField
    var mainOrderSn: String = ""

    companion object {
        /**
         * Opens the screen directly, putting the order number under the same "mainOrderSn" key
         * that injection and onCreate read.
         */
        fun start(context: Context, mainOrderSn: String) {
            val intent = Intent(context, MainOrderDetailActivity::class.java)
            intent.putExtra("mainOrderSn", mainOrderSn)
            context.startActivity(intent)
        }
    }

    /**
     * Builds the timer into mCountDownUtil but does not start it, so the caller must call start.
     * Each tick shows the remaining time. On finish it resets paging, reloads the order and posts
     * 1 so listeners of the status event can refresh.
     */
    private fun countDown(millisInFuture: Long, countDownInterval: Long) {
        mCountDownUtil = CountDownUtil.getCountDownTimer().setMillisInFuture(millisInFuture)
            .setCountDownInterval(countDownInterval)
            .setTickDelegate(object : CountDownUtil.TickDelegate {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    val time = mFormatter?.format(millisUntilFinished)
                    mBinding.tvOrderCloseTime.text = "支付剩余$time"
                }

            })
            .setFinishDelegate(object : CountDownUtil.FinishDelegate {
                override fun onFinish() {
                    mPage = 1
                    mIsRefresh = true
                    initData()
                    EventBus.with<Int>("order_status_update_event")
                        .postStickyData(1)
                }

            })
    }

    //新建一个数据集合
    private fun getOrderDetailData(list: MutableList<OrderSubRes>?): ArrayList<IOrderDetailType> {
        // Flattens shops into display rows: each shop header, then its goods, then a remark row
        // keyed by merchant id. For example, two shops with 2 and 1 goods give 3 + 2 = 5 rows plus
        // 2 remark rows, 7 in all. A null list gives an empty result.
        val detailList = ArrayList<IOrderDetailType>()
        list?.forEach {
            detailList.add(it)
            it.orderDetailResList?.forEach { item ->
                item.goodsSpuType = it.goodsSpuType
                // This sets the flag on the shop, not on the goods item, and uses 1 when no order
                // is loaded yet.
                it.allowClickMerAndGoods = mOrderDetailBean?.allowClickMerAndGoods ?: 1

                // Only goods whose spu type is not 1 take the shop's recharge mobile.
                if (item.goodsSpuType != 1) {
                    item.rechargeMobile = it.rechargeMobile
                }
                detailList.add(item)
            }
            // A null remark becomes an empty string, so the remark row always has text.
            detailList.add(OrderShopRemarksModel(it.merchantId, it.remark ?: ""))
        }
        return detailList
    }

    /**
     * Order matters here: the binding is inflated before setContentView and before the views are
     * initialized; injection runs before mainOrderSn is used; initView creates the adapters and
     * shows loading before initData's result can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityOrderDetialBinding.inflate(layoutInflater)
        ARouter.getInstance().inject(this)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar)
            .init()
        // Reads the extra again, so the field is also set when the screen is launched through
        // start().
        mainOrderSn = intent.getStringExtra("mainOrderSn").toString()
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The single payment timer. It is cancelled before a new one is built and again in onDestroy,
     * so no tick or finish updates or reloads a destroyed screen.
     */
    private var mCountDownUtil: CountDownUtil? = null

    override fun onDestroy() {
        mCountDownUtil?.cancel()
        super.onDestroy()
    }

    /**
     * Retry from the loading or error layout: show loading, then reload the order and the first
     * recommendation page.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        mPage = 1
        mIsRefresh = true
        initData()
    }

    /**
     * Requests page mPage. The result arrives on likeLiveData, which initListener observes.
     */
    private fun getRecommendList() {
        orderViewModel.getLikeList(RecommendReqEnum.ORDER_DETAIL.code, mPage)
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        // Each call observes what orderDerailPage returns for the current order number, and the
        // observer rebuilds the whole screen from it.
        orderViewModel.orderDerailPage(mainOrderSn).observe(this, Observer {
            showContent()
            mOrderDetailBean = it
            // The fee rows appear only for a positive amount; null or zero hides the row and
            // clears its text. For example, "3.5" shows "+¥3.5".
            if (mOrderDetailBean?.singleCardServiceAmount == null || mOrderDetailBean?.singleCardServiceAmount!!.toDouble() <= 0) {
                mBinding.rlServiceCharge.visibility = View.GONE
                mBinding.tvServiceCharge.text = ""
            } else {
                mBinding.rlServiceCharge.visibility = View.VISIBLE
                mBinding.tvServiceCharge.text = "+¥${mOrderDetailBean?.singleCardServiceAmount}"
            }

            if (mOrderDetailBean?.serviceAmount == null || mOrderDetailBean?.serviceAmount!!.toDouble() <= 0) {
                mBinding.rlPayService.visibility = View.GONE
                mBinding.tvPayService.text = ""
            } else {
                mBinding.rlPayService.visibility = View.VISIBLE
                mBinding.tvPayService.text = "+¥${mOrderDetailBean?.serviceAmount}"
            }

            // Stops any previous timer before a new one may start, so repeated reloads do not
            // leave two timers ticking. orderPayCountdown is in milliseconds and ticks every 1000
            // ms.
            mCountDownUtil?.cancel()
            if ((it.orderPayCountdown ?: 0L) > 0) {
                countDown(it.orderPayCountdown ?: 0L, 1000)
                mCountDownUtil?.start()
            }

            // 是否为默认地址
            mBinding.tvFlag.visibility =
                if (it.memberAddressRes?.ifDefault == 1) View.VISIBLE else View.GONE

            // 地址标签 如：家、公司
            if (TextUtils.isEmpty(it.memberAddressRes?.label)) {
                mBinding.tvLabel.visibility = View.GONE
            } else {
                mBinding.tvLabel.visibility = View.VISIBLE
                mBinding.tvLabel.text = it.memberAddressRes?.label
            }
            //地区信息、
            val address = StringBuffer()
            // The four region parts are joined in order with no separator, and null parts are
            // skipped.
            it.memberAddressRes?.firstName?.let {
                address.append(it)
            }
            it.memberAddressRes?.secondName?.let {
                address.append(it)
            }
            it.memberAddressRes?.thirdName?.let {

                address.append(it)
            }
            it.memberAddressRes?.fourthName?.let {
                address.append(it)
            }

            // Each discount row appears only when its amount is positive, formatted by AmountUtils
            // and prefixed with "-¥"; null or zero hides it.
            if (it.useIntegral == null || it.useIntegral!! <= 0){
                mBinding.rlIntegralDiscount.visibility = View.GONE
            }else{
                mBinding.rlIntegralDiscount.visibility = View.VISIBLE
                mBinding.tvIntegral.text = "-¥" + AmountUtils.getAmountValue(it.useIntegral)
            }

            if (it.useSingleCardAmount == null|| it.useSingleCardAmount!! <= 0) {
                mBinding.rlSingleCardDiscount.visibility = View.GONE
            }else{
                mBinding.rlSingleCardDiscount.visibility = View.VISIBLE
                mBinding.tvSingleCardDiscount.text = "-¥" + AmountUtils.getAmountValue(it.useSingleCardAmount)
            }
            if (it.couponAmount == null|| it.couponAmount!! <= 0) {
                mBinding.rlCouponDiscount.visibility = View.GONE
            }else{
                mBinding.rlCouponDiscount.visibility = View.VISIBLE
                mBinding.tvCouponDiscount.text = "-¥" + AmountUtils.getAmountValue(it.couponAmount)
            }

            mBinding.tvAdress.text = address.toString()
            mBinding.tvDetailAddress.text = it.memberAddressRes?.detail
            mBinding.tvNamePhone.text =
                "${it.memberAddressRes?.contacts}  ${it.memberAddressRes?.contactMobile}"

            mBinding.tvOrderStatusTitle.text = it.orderStatusStr
            // An unpaid order with no payment time left is cancelled here, then the screen reloads
            // and 1 is posted to the status event.
            if (it.orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code) {

                if ((it.orderPayCountdown ?: 0L) <= 0) {
                    orderViewModel.orderCancel(mainOrderSn).observe(this, Observer {
                        initData()
                        EventBus.with<Int>("order_status_update_event")
                            .postStickyData(1)
                    })
                }
            }

            // Rebuilds the flattened rows from this result and replaces the adapter's data with
            // them.
            val orderDataList: List<IOrderDetailType> = getOrderDetailData(it.orderSubResList?.toMutableList())
            orderGoodsAdapter?.setNewInstance(orderDataList.toMutableList())
            mBinding.tvTotalPrice.text = "¥" + AmountUtils.getAmountValue(it.goodsPrice)
            mBinding.tvDeliveryPrice.text = "+¥" + AmountUtils.getAmountValue(it.deliveryPrice)
            mBinding.tvOrderNumValue.text = it.mainOrderSn
            mBinding.tvCreatTimeValue.text = DateUtil.getDateAndTimeSS(it.orderTime)
            //实付价格
            mBinding.tvRealPrice.text = "¥" + AmountUtils.getAmountValue(it.reservePrice)
            // An unpaid order shows cancel and pay and hides delete. The close-time text shows
            // only for a non-null, non-zero countdown, and the address block shows only when an
            // address exists.
            if (it.orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code) {
                mBinding.tvOrderDelete.visibility = View.GONE
                mBinding.tvOrderCancel.visibility = View.VISIBLE
                mBinding.tvToPayment.visibility = View.VISIBLE
                // 订单时间
                mBinding.tvOrderCloseTime.visibility =
                    if (it.orderPayCountdown == null || it.orderPayCountdown == 0L) View.GONE else View.VISIBLE
                mBinding.tvModifyAddress.visibility = if (mOrderDetailBean?.memberAddressRes == null) {
                    View.GONE
                } else {
                    View.GONE
                }

                mBinding.tvModifyAddressButtom.visibility = View.GONE

                mBinding.tvOrderStatusTitle.setTextColor(resources.getColor(R.color.common_color_light))

                // 订单地址为空时隐藏地址信息
                mBinding.rlAddressInfo.visibility = if (mOrderDetailBean?.memberAddressRes == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                mBinding.ivOrderStatusImg.setImageResource(
                    R.mipmap.user_icon_nopay_light
                )
            } else if (it.orderStatus == OrderStatusEnum.ORDER_OVERTIME_CANCEL.code) {
                // An order cancelled for timeout keeps only the delete action and hides the
                // address block. Other statuses leave these views as they were.
                mBinding.tvOrderDelete.visibility = View.VISIBLE
                mBinding.tvOrderCancel.visibility = View.GONE
                mBinding.tvToPayment.visibility = View.GONE
                mBinding.tvOrderCloseTime.visibility = View.GONE
                mBinding.tvModifyAddressButtom.visibility = View.GONE
                mBinding.tvOrderStatusTitle.setTextColor(
                    resources.getColor(
                        R.color.common_text_black
                    )
                )
                mBinding.ivOrderStatusImg.setImageResource(R.mipmap.user_icon_order_cancel)
                mBinding.rlAddressInfo.visibility = View.GONE
            }

        })
        // 猜你喜欢
        getRecommendList()

    }


    /**
     * These lifecycle and input overrides only wrap the default behaviour with performance
     * instrumentation calls placed around the super call.
     */
    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()

        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()

    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Cancelling goes through a confirm dialog first; its right button then opens the reason
        // dialog.
        mBinding.tvOrderCancel.click {
            ConfirmOrCancelDialog.Build(this)
                .setTip("是否确认取消订单")
                .setLeft("我再想想")
                .setRight("取消订单")
                .setRightOnClickListener {
                    showRefundReasonDialog()
                }
                .createDialog()
                .show()
        }

        mBinding.tvOrderDelete.click {
            ConfirmOrCancelDialog.Build(this)
                .setTip("删除订单")
                .setRightOnClickListener {
                    // Deletes with flag 1. On the result it shows a toast, posts 2 to the status
                    // event and closes the screen.
                    orderViewModel.orderDelete(mainOrderSn, 1).observe(this, Observer {
                        showToast("删除成功")
                        EventBus.with<Int>("order_status_update_event")
                            .postStickyData(2)
                        finish()
                    })
                }
                .createDialog()
                .show()
        }

        mBinding.tvToPayment.click {
            //立即支付
            RouterActivityStart.startPaymentActivity(mainOrderSn)
        }
        //订单号复制
        mBinding.tvOrderNumCopy.click {
            AppUtils.toCopyContent(mainOrderSn)
        }
        //修改地址
        mBinding.tvModifyAddressButtom.click {
            // Opens the address manager with mode 1. The chosen address comes back through
            // "order_address_update_event", observed below.
            RouterActivityStart.startAddressManagerActivity(1)
        }
        mBinding.tvModifyAddress.click {
            RouterActivityStart.startAddressManagerActivity(1)
        }

        // Only an address with a non-null id updates the order, followed by a toast and a reload.
        EventBus.with<AddressBean>("order_address_update_event").observe(this, Observer { it ->
            it.id?.let {
                orderViewModel.orderUpdateReceiveAddress(it.toLong(), mainOrderSn).observe(this, Observer {
                    showToast("修改成功")
                    initData()
                })
            }
        })
        // Any success event closes this screen.
        EventBus.with<String>("order_success_event").observe(this) {
            finish()
        }
        // Pull-to-refresh reloads the order and the first recommendation page.
        mBinding.refreshlayout.setOnRefreshListener {
            mPage = 1
            mIsRefresh = true
            initData()
        }

        // Load-more requests the next page, which the observer appends.
        mBinding.refreshlayout.setOnLoadMoreListener {
            mIsRefresh = false
            mPage++
            this.getRecommendList()
        }


        orderViewModel.likeLiveData.observe(this, Observer {
            // An empty or missing page marks the end, so load-more stops.
            mBinding.refreshlayout.setNoMoreData(it?.pageResult?.items.isNullOrEmpty())
            // On refresh, the header shows only when items exist, the title image is loaded with
            // Coil when present, and the list is replaced. On load-more, the items are appended.
            if (mIsRefresh) {
                mBinding.llRecommendTip.root.visibility = if (it?.pageResult?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                //猜你喜欢
                val titleImg : String? = it?.component?.background?.image
                if (!titleImg.isNullOrEmpty()){
                    val target = mBinding.llRecommendTip.ivRecommendTitle
                    val imageLoader = Coil.imageLoader(target.context)

                    val request = ImageRequest.Builder(target.context)
                        .data(titleImg)
                        .target(target)
                        .build()
                    imageLoader
                        .enqueue(request)

                }
                mBinding.refreshlayout.finishRefresh()
                mAdapter?.setNewInstance(it?.pageResult?.items)
            } else {
                mBinding.refreshlayout.finishLoadMore()
                it?.pageResult?.items?.let { item ->
                    mAdapter?.addData(item)
                }
            }
        })
        // Any error from the view model switches the screen to the error state.
        orderViewModel.errorLiveData.observe(this, Observer {
            showError(it)
        })

    }

    private fun initRecyclerOrderGoodsView() {
        //订单详情物品列表
        val manager = LinearLayoutManager(this)
        mBinding.recyclerviewOrderGoods.layoutManager = manager
        orderGoodsAdapter = OrderDetailAdapter()
        // Only goods rows (OrderDetailRes) open goods detail and record the click, and only when
        // the order's allowClickMerAndGoods is 1. Shop and remark rows ignore clicks.
        orderGoodsAdapter?.setOnItemClickListener { adapter, view, position ->
            //获取item 需要转换一下
            val item = orderGoodsAdapter?.data?.get(position)
            if (item is OrderDetailRes) {
                val goodData = item

                if (mOrderDetailBean?.allowClickMerAndGoods == 1) {
                    RouterActivityStart.startGoodsDetailActivity(goodData.spuId.toString())
                    //友盟统计事件
                    AnalyseUtil.goodsClick(
                        "订单详情",
                        goodData.spuId.toString(),
                        goodData.spuName
                    )
                }
            }


        }
        mBinding.recyclerviewOrderGoods.adapter = orderGoodsAdapter
    }


    private fun initRecyclerRecommendGoodsView() {
        // 猜你喜欢 图片列表
        val gridLayoutManager = GridLayoutManager(this, 2)
        // Two-column grid for recommendations, with a 16f item spacing decoration.
        mBinding.recyclerviewRecommed.layoutManager = gridLayoutManager
        mBinding.recyclerviewRecommed.addItemDecoration(
            CommonGoodsItemDecoration(
                16f
            )
        )
        mAdapter = CommonRecommendAdapter()
        mBinding.recyclerviewRecommed.adapter = mAdapter

    }

    private fun initView() {
        // GMT keeps the countdown from being offset by the device's time zone.
        mFormatter?.timeZone = TimeZone.getTimeZone("GMT+00:00")
        // 订单商品列表
        initRecyclerOrderGoodsView()

        // 猜你喜欢RecyclerView
        initRecyclerRecommendGoodsView()

        // Registers the scroll view as the loading and error container before showLoading uses it.
        setLoadSir(mBinding.nestscrollview)
        showLoading()
    }

    /**
     * The first call fetches the cancel reasons and builds the dialog; later calls just show it
     * again. The dialog's callback passes its two values to orderCancel, then shows a toast,
     * dismisses the dialog, reloads the order and posts 1.
     */
    fun showRefundReasonDialog() {
        if (mCancelReasonDialog != null) {
            mCancelReasonDialog?.show()
        } else {
            orderViewModel.cancelReasonList(mainOrderSn).observe(this, Observer {
                mCancelReasonDialog = CancelReasonDialog(this, it) { or, re ->
                    orderViewModel.orderCancel(mainOrderSn, or, re).observe(this, Observer {
                        showToast("取消成功")
                        mCancelReasonDialog?.dismiss()
                        initData()
                        EventBus.with<Int>("order_status_update_event")
                            .postStickyData(1)
                    })
                }
                mCancelReasonDialog?.show()
                // Passes the order's spu type to the dialog, using 1 when it is missing.
                mCancelReasonDialog?.updateGoodsSpuType(mOrderDetailBean?.goodsSpuType ?: 1)
            })
        }
    }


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
}
