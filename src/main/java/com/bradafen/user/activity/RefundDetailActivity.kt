/*
 * Shows one refund record, chosen by the refund serial in the launching intent, and fills the
 * screen from what OrderViewModel returns. onCreate reads the serial and then runs initView
 * (status bar, loading state, both lists), initListener (clicks and a result launcher) and
 * initData (the fetch). Each detail response is stored in mRefundDetailBean, which progressLine,
 * the copy buttons, the call button and the revoke action read later. A second request then loads
 * pre-refund amounts into refundBean, which feeds the bottom amount and the refund breakdown
 * dialog. The data is fetched again after a revoke, after an OK result from the logistics screen,
 * and on reload.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.dialog.CallPhoneBottomFragment
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.AppUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.adapter.OrderDetailAdapter
import com.bradafen.user.adapter.RealRefundPriceAdapter
import com.bradafen.user.adapter.RefundPhotoAdapter
import com.bradafen.user.databinding.UserActivityRefundDetailBinding
import com.bradafen.user.dialog.UserRefundPriceDialog
import com.bradafen.user.model.IOrderDetailType
import com.bradafen.user.model.OrderDetailRes
import com.bradafen.user.model.RefundCloseTypeEnum
import com.bradafen.user.model.RefundDetailBean
import com.bradafen.user.model.RefundPreBean
import com.bradafen.user.model.RefundStatusEnum.CLOSE
import com.bradafen.user.model.RefundStatusEnum.MERCHANT_REFUSE
import com.bradafen.user.model.RefundStatusEnum.MERCHANT_REFUSE_RECEIVE
import com.bradafen.user.model.RefundStatusEnum.REFUND_FAIL
import com.bradafen.user.model.RefundStatusEnum.REFUND_PAYING
import com.bradafen.user.model.RefundStatusEnum.REFUND_SUCCESS
import com.bradafen.user.model.RefundStatusEnum.WAIT_BACK_GOODS
import com.bradafen.user.model.RefundStatusEnum.WAIT_MERCHANT_HANDLE
import com.bradafen.user.model.RefundStatusEnum.WAIT_MERCHANT_RECEIVE
import com.bradafen.user.model.getRefundStatusByCode
import com.bradafen.user.viewmodel.OrderViewModel
import com.bradafen.user.widget.RefundEndProgressView
import com.bradafen.user.widget.RefundMiddleProgressView
import com.bradafen.user.widget.RefundStartProgressView
import com.bradafen.webview.util.HtmlUtil

/**
 * Package: com.bradafen.user.activity
 * ClassName: RefundDetailActivity
 * Description: 退款详情
 */
@NBSInstrumented
@Route(path = "/user/refund_detail")
class RefundDetailActivity :
    BaseVmActivity<UserActivityRefundDetailBinding, OrderViewModel>(), OnTitleBarListener {

    /**
     * Assigned in initGoodsRecyclerView, which initView runs before initData, so it exists before
     * the first detail response calls setNewInstance on it.
     */
    private lateinit var mGoodsAdapter: OrderDetailAdapter
    private var mRealRefundPriceAdapter: RealRefundPriceAdapter? = null
    private var mUserRefundPriceDialog: UserRefundPriceDialog? = null
    /**
     * Latest detail response. It stays null until the first one arrives, so the click handlers
     * that read it with ?. do nothing before then.
     */
    private var mRefundDetailBean: RefundDetailBean? = null
    /**
     * Filled in onCreate from the intent extra. Kotlin's toString() on a null String? gives the
     * text "null", so a missing extra becomes that text rather than an empty string.
     */
    var refundSn: String = ""
    /**
     * Pre-refund amounts from orderRefundPreInfo. Null until that second request answers.
     */
    private var refundBean: RefundPreBean? = null


    companion object {
        const val KEY_REFUND_SN = "refundSn"
        /**
         * Puts the serial under KEY_REFUND_SN, the same key onCreate reads back.
         */
        fun start(context: Context, refundSn: String) {
            val intent = Intent(context, RefundDetailActivity::class.java)
            intent.putExtra(KEY_REFUND_SN, refundSn)
            context.startActivity(intent)
        }
    }

    /**
     * initView must run before initData because it creates the adapters the detail observer fills.
     * The NBS calls bracket the whole creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        refundSn = intent.getStringExtra(KEY_REFUND_SN).toString()
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        val immersionBar = ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
        }
        immersionBar.init()
        // Puts the scroll view under the load-state layer and shows loading; the detail observer
        // calls showContent, and errorLiveData routes failures to showError.
        setLoadSir(mBinding.scrollview)
        showLoading()

        initGoodsRecyclerView()
        initRealPriceRecyclerView()
    }

    /**
     * 实际退款金额列表
     */
    private fun initRealPriceRecyclerView() {
        // Vertical list that progressLine fills only when the status is REFUND_SUCCESS.
        mBinding.realPriceRecyclerview.layoutManager = LinearLayoutManager(this)
        mRealRefundPriceAdapter = RealRefundPriceAdapter()
        mBinding.realPriceRecyclerview.adapter = mRealRefundPriceAdapter
    }

    private fun initListener() {
        // Registered here during onCreate because AndroidX requires result launchers to be
        // registered before the activity is started. An OK result from the logistics screen
        // triggers a fresh fetch.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    initData()
                }
            }
        mBinding.tvRefundContactMerchant.click {
            // Uses the merchant number from the last response; nothing happens if there is no
            // response or no number.
            mRefundDetailBean?.merchantMobile?.apply {
                CallPhoneBottomFragment.callPhone(
                    supportFragmentManager, "联系客服", this
                )
            }
        }
        mBinding.titleBar.setOnTitleBarListener(this)
        // Passes the launcher, so an OK result from that screen reloads this one.
        mBinding.llAddLogisticsOrderNo.click {
            ReturnLogisticsActivity.start(
                this, refundSn, launcher, mRefundDetailBean?.orderReceiveMobile
            )
        }
        //查看退款详情********************************************************
        mBinding.tvViewDetails.click {
            showRefundDetailDialog()
        }
        mBinding.tvAddressCopy.click {
            // Each copy button copies one field of the last response and does nothing while that
            // field is null. The refund number is the exception: it comes from the intent, so it
            // always has a value.
            mRefundDetailBean?.receiveAddress?.apply { AppUtils.toCopyContent(this) }
        }
        mBinding.tvOrderNoCopy.click {
            mRefundDetailBean?.subOrderSn?.apply { AppUtils.toCopyContent(this) }
        }
        mBinding.tvRefundNoCopy.click {
            AppUtils.toCopyContent(refundSn)
        }
        mBinding.tvDeliveryCopy.click {
            mRefundDetailBean?.deliverySn?.apply { AppUtils.toCopyContent(this) }
        }
        //撤销退款
        mBinding.tvRefundDischargePetition.click {
            // Revokes with the serial from the response, not the one from the intent. On success
            // it shows a toast, posts the sticky value 5 on "order_status_update_event" and
            // fetches again, so the revoke button hides once the status leaves the three waiting
            // states.
            ConfirmOrCancelDialog.Build(this).setTip("确认撤销").setRightOnClickListener {
                mRefundDetailBean?.refundSn?.apply {
                    mViewModel.refundRevoke(this).observe(this@RefundDetailActivity) {
                        showToast("撤销成功")
                        EventBus.with<Int>("order_status_update_event").postStickyData(5)
                        initData()
                    }
                }
            }.createDialog().show()
        }
        mViewModel.errorLiveData.observe(this) {
            showError(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Each call observes a new LiveData returned by refundDetail. All later view updates in
        // this method run inside that observer.
        val refundDetail = mViewModel.refundDetail(refundSn)
        refundDetail.observe(this) { data ->
            showContent()
            // refundType 1 changes the title, shows llSelfMailing, and makes progressLine add a
            // logistics step for some statuses.
            if (data.refundType == 1) {
                mBinding.titleBar.title = "退货退款详情"
            }
            // Must be stored before progressLine runs, because progressLine reads the status and
            // fields from this field, not from data.
            mRefundDetailBean = data
            //物流图标
            mBinding.ivDeliverIcon.apply {
                // Hidden when there is no logo, but load is still called with the null or empty
                // value.
                visibility = if (data.deliveryLogo.isNullOrEmpty()) View.GONE else View.VISIBLE
                load(data.deliveryLogo)
            }
            // A null sku list becomes an empty list, which clears the goods adapter.
            mGoodsAdapter.setNewInstance(getOrderDetailData(data.orderRefundSkuItemBOList))
            mBinding.tvAfterSalesOrderSn.text = data.refundSn
            mBinding.tvRefundOrdersn.text = data.subOrderSn
            mBinding.tvStatusShowTitle.text =
                if (data.detailDesc.isNullOrEmpty()) "" else HtmlUtil.fromHtml(data.detailDesc)
            // Revoking is offered only while waiting for the merchant to handle the request,
            // waiting for goods to be returned, or waiting for the merchant to receive them.
            mBinding.tvRefundDischargePetition.visibility =
                if (data.refundStatus == WAIT_MERCHANT_HANDLE.code || data.refundStatus == WAIT_BACK_GOODS.code || data.refundStatus == WAIT_MERCHANT_RECEIVE.code) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The refund price block is shown only on success, the same status in which
            // progressLine fills its total and list.
            mBinding.rlRefundPrice.visibility =
                if (data.refundStatus == REFUND_SUCCESS.code) View.VISIBLE else View.GONE
            //自配送
            mBinding.llSelfMailing.visibility = if (data.refundType == 1) View.VISIBLE else View.GONE

            //无需退货,不显示物流信息
            mBinding.llAddLogisticsOrderNo.visibility =
                if (data.refundStatus == WAIT_BACK_GOODS.code) View.VISIBLE else View.GONE
            // Carrier name and tracking number are filled by progressLine in the same status that
            // makes this block visible.
            mBinding.rlLogisticsInfo.visibility =
                if (data.refundStatus == WAIT_MERCHANT_RECEIVE.code) View.VISIBLE else View.GONE

            // Rebuilds the step row, then the status texts and the photo list from the same
            // response.
            progressLine()
            refundInfo(data)
            refundPhoto(data)
            // A skuId is sent only when exactly one sku item exists. For example, one item with
            // skuId "A" sends "A", while an absent list, an empty list or two items send null.
            val skus =
                if (data.orderRefundSkuItemBOList.isNullOrEmpty() || data.orderRefundSkuItemBOList!!.size > 1) {
                    null
                } else {
                    data.orderRefundSkuItemBOList?.get(0)?.skuId
                }
            // The bottom amount is "¥" plus the formatted expected refund amount, passed through
            // changeMoneyStyle.
            mViewModel.orderRefundPreInfo(data.subOrderSn, skus)
                .observe(this) {
                    refundBean = it
                    mBinding.tvRefundPriceButtom.text =
                        ("¥" + AmountUtils.getAmountValue(it.expectedRefundAmount?.toDouble()))
                            .changeMoneyStyle()
                }
        }
    }

    /**
     * 订单对应的商品列表
     */
    private fun initGoodsRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerviewGoodsInfo.layoutManager = layoutManager
        mGoodsAdapter = OrderDetailAdapter()
        mBinding.recyclerviewGoodsInfo.adapter = mGoodsAdapter
    }

    /**
     * Copies the OrderDetailRes items into a list of their IOrderDetailType supertype, which the
     * goods adapter takes. A null input gives an empty list.
     */
    private fun getOrderDetailData(list: List<OrderDetailRes>?): ArrayList<IOrderDetailType> {
        val arrayList = ArrayList<IOrderDetailType>()
        if (list !== null) {
            for (orderBean in list) {
                arrayList.add(orderBean)
            }
        }
        return arrayList
    }

    //进度条**************************************************************
    @SuppressLint("SetTextI18n")
    private fun progressLine() {
        // Start, first middle and end nodes are always built; the second and third middle nodes
        // are created only by some branches. For example, WAIT_BACK_GOODS gives four nodes and
        // MERCHANT_REFUSE_RECEIVE gives five. A status matching no branch gives three nodes, and
        // setData is never called on them.
        var tempViewStart: RefundStartProgressView? = RefundStartProgressView(this)
        var tempViewMiddle: RefundMiddleProgressView? = RefundMiddleProgressView(this)
        var tempViewMiddle2: RefundMiddleProgressView? = null
        var tempViewMiddle3: RefundMiddleProgressView? = null
        var tempViewEnd: RefundEndProgressView? = RefundEndProgressView(this)

        // Null when no response has been stored, and then no branch matches.
        val refundStatus = mRefundDetailBean?.refundStatus
        //等待商家处理
        if (refundStatus == WAIT_MERCHANT_HANDLE.code) {
            tempViewMiddle?.apply { setData(false, 1) }
            tempViewEnd?.apply { setData(false, 1) }
            //自配送-显示物流
            if (mRefundDetailBean?.refundType == 1) {
                tempViewMiddle2 = RefundMiddleProgressView(this)
                // Only refundType 1 adds the second middle node while waiting for the merchant to
                // handle the request.
                tempViewMiddle2.apply { setData(false, 4) }
            }
        }//等待退货
        else if (refundStatus == WAIT_BACK_GOODS.code) {
            //正常退货
            tempViewMiddle?.apply { setData(true, 1) }
            //显示商家收货信息
            tempViewMiddle2 = RefundMiddleProgressView(this)
            tempViewMiddle2.apply { setData(false, 4) }
            tempViewEnd?.apply { setData(false, 1) }

            // The receiver name, phone, address and return policy are written only in this branch,
            // while llAddLogisticsOrderNo is visible.
            mBinding.tvTakeOverName.text = "收货人：" + mRefundDetailBean?.receiveContact
            mBinding.tvTakeOverPhone.text = mRefundDetailBean?.receiveMobile
            mBinding.tvTakeOverAddress.text = mRefundDetailBean?.receiveAddress

            //有退款规则显示退款规则
            if (mRefundDetailBean?.returnPolicy.isNullOrEmpty()) {
                mBinding.tvRefundPolicy.visibility = View.GONE
            } else {
                mBinding.tvRefundPolicy.visibility = View.VISIBLE
                mBinding.tvRefundPolicy.text = "退货说明：" + mRefundDetailBean?.returnPolicy
            }
        }//等待商家收货
        else if (refundStatus == WAIT_MERCHANT_RECEIVE.code) {
            mBinding.tvLogisticsName.text = mRefundDetailBean?.deliveryCompanyName
            mBinding.tvLogisticsNo.text = mRefundDetailBean?.deliverySn
            tempViewMiddle?.apply { setData(true, 1) }
            tempViewMiddle2 = RefundMiddleProgressView(this).apply { setData(true, 4) }
            tempViewEnd?.apply { setData(false, 1) }
        }//正在退款中
        else if (refundStatus == REFUND_PAYING.code) {
            tempViewMiddle?.apply { setData(true, 1) }
            //自配送-显示物流
            if (mRefundDetailBean?.refundType == 1) {
                tempViewMiddle2 = RefundMiddleProgressView(this)
                tempViewMiddle2.apply { setData(true, 4) }
            }
            tempViewEnd?.apply { setData(false, 1) }
        }//退款成功
        else if (refundStatus == REFUND_SUCCESS.code) {
            tempViewMiddle?.apply { setData(true, 1) }
            //自配送-显示物流
            if (mRefundDetailBean?.refundType == 1) {
                tempViewMiddle2 = RefundMiddleProgressView(this)
                tempViewMiddle2.apply { setData(true, 4) }
            }
            tempViewEnd?.apply { setData(true, 1) }
            // A null total shows as the formatted 0.0.
            val totalPrice = mRefundDetailBean?.totalPrice
            mBinding.tvRefundTotalPrice.text =
                "¥" + AmountUtils.getAmountValue(totalPrice?.toDouble() ?: 0.0)
            // Fills the actual-refund list, which appears in the price block that is visible only
            // in this status.
            mRealRefundPriceAdapter?.setNewInstance(mRefundDetailBean?.orderRefundItemBOList?.toMutableList())
        }//退款失败
        else if (refundStatus == REFUND_FAIL.code) {
            tempViewMiddle?.apply { setData(true, 1) }
            tempViewEnd?.apply { setData(false, 1) }
        }//商家拒绝
        else if (refundStatus == MERCHANT_REFUSE.code) {
            tempViewMiddle?.apply { setData(true, 3) }
            tempViewEnd?.apply { setData(true, 2) }
        }//商家拒绝收货
        else if (refundStatus == MERCHANT_REFUSE_RECEIVE.code) {
            tempViewMiddle?.apply { setData(true, 1) }
            tempViewMiddle2 = RefundMiddleProgressView(this).apply { setData(true, 4) }
            tempViewMiddle3 = RefundMiddleProgressView(this).apply { setData(true, 3) }
            tempViewEnd?.apply { setData(true, 2) }
        }//用户关闭
        else if (refundStatus == CLOSE.code) {
            // For CLOSE, the close type chooses the layout; any close type not listed falls to the
            // last branch, with a middle node (true, 1) and an end node (true, 2).
            val closeType = mRefundDetailBean?.closeType
            //售后申请的拒绝
            if (closeType == RefundCloseTypeEnum.AFTER_SALES_REFUSE.code) {
                tempViewMiddle?.apply { setData(true, 3) }
                tempViewEnd?.apply { setData(true, 2) }
            } else if (closeType == RefundCloseTypeEnum.TAKE_DELIVERY_REFUSE.code) {//收货的拒绝
                tempViewMiddle?.apply { setData(true, 1) }
                tempViewMiddle2 = RefundMiddleProgressView(this)
                tempViewMiddle2.apply { setData(true, 4) }
                tempViewMiddle3 = RefundMiddleProgressView(this).apply { setData(true, 3) }
                tempViewEnd?.apply { setData(true, 2) }
            } else if (closeType == RefundCloseTypeEnum.APPROVED_REVOKE.code) {//审批撤销
                tempViewMiddle?.apply { setData(true, 1) }
                tempViewMiddle2 = RefundMiddleProgressView(this)
                tempViewMiddle2.apply { setData(true, 2) }
                tempViewEnd?.apply { setData(true, 2) }
            } else if (closeType == RefundCloseTypeEnum.DELIVERY_TIMEOUT.code) {//发货超时
                tempViewMiddle?.apply { setData(true, 1) }
                tempViewMiddle2 = RefundMiddleProgressView(this)
                tempViewMiddle2.apply { setData(true, 5) }
                tempViewEnd?.apply { setData(true, 2) }
            } else if (closeType == RefundCloseTypeEnum.APPROVED_FAILED_REVOKE.code) {//审批失败
                tempViewMiddle?.apply { setData(true, 2) }
                tempViewEnd?.apply { setData(true, 2) }
            } else {
                tempViewMiddle?.apply { setData(true, 1) }
                tempViewEnd?.apply { setData(true, 2) }
            }
        }

        // A width of 0 with weights lets the LinearLayout share its width by weight. With four
        // nodes the total weight is 1.2+2+2+1.2 = 6.4, so each inner node gets 2/6.4 = 31.25% and
        // each end node gets 18.75%.
        val childParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f) //不处于首尾端的item view
        val childParams2 =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f) //处于首尾端的item view
        // Clears the previous nodes, so a second fetch rebuilds the row instead of adding to it.
        mBinding.llProgressLine.removeAllViews()

        // The order of addView calls sets the left-to-right order: start, middles, end.
        tempViewStart?.let {
            mBinding.llProgressLine.addView(it)
            it.layoutParams = childParams2
        }

        tempViewMiddle?.let {
            mBinding.llProgressLine.addView(it)
            it.layoutParams = childParams
        }

        tempViewMiddle2?.let {
            mBinding.llProgressLine.addView(it)
            it.layoutParams = childParams
        }

        tempViewMiddle3?.let {
            mBinding.llProgressLine.addView(it)
            it.layoutParams = childParams
        }

        tempViewEnd?.let {
            mBinding.llProgressLine.addView(it)
            it.layoutParams = childParams2
        }
    }

    /**
     * The left title button closes the screen; the title and right clicks do nothing.
     */
    override fun onLeftClick(v: View?) {
        finish()
    }

    override fun onTitleClick(v: View?) {}

    override fun onRightClick(v: View?) {}

    /**
     * Two CLOSE close types, the after-sales refusal and the receiving refusal, get a fixed
     * "merchant refused" title. Other cases take the enum label for the status code, and the title
     * is empty when the code is unknown and the lookup returns null.
     */
    @SuppressLint("SetTextI18n")
    private fun refundInfo(data: RefundDetailBean) {
        //已拒绝--样式问题
        if (data.refundStatus == CLOSE.code && (data.closeType == RefundCloseTypeEnum.AFTER_SALES_REFUSE.code || data.closeType == RefundCloseTypeEnum.TAKE_DELIVERY_REFUSE.code)) {
            mBinding.tvRefundStatusTitle.text = "商家已拒绝"
        } else {
            mBinding.tvRefundStatusTitle.text = getRefundStatusByCode(data.refundStatus)?.value
        }
        mBinding.tvReason.text = data.refundReasonTypeStr
        mBinding.tvRefundApplyTime.text = DateUtil.getDateAndTime(data.submitTime)
        // An empty or missing remark shows "无".
        mBinding.tvRefundAddDesc.text =
            if (data.refundRemark.isNullOrEmpty()) "无" else data.refundRemark
    }

    /**
     * Builds a new horizontal adapter and layout manager on every fetch, so the newest image list
     * replaces the old one. The list is hidden when the response has no images.
     */
    private fun refundPhoto(data: RefundDetailBean) {
        val adapter = RefundPhotoAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.recyclerPhoto.layoutManager = layoutManager
        mBinding.recyclerPhoto.adapter = adapter
        mBinding.recyclerPhoto.visibility =
            if (data.refundImageList.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.setNewInstance(data.refundImageList)
    }


    /**
     * 展示实际了退款明细弹窗
     */
    private fun showRefundDetailDialog() {
        // The dialog is built once, from the refundBean values present at the first tap. Later
        // taps show that same instance, and values are null if the pre-refund request had not
        // answered yet.
        if (mUserRefundPriceDialog == null) {
            mUserRefundPriceDialog = UserRefundPriceDialog(
                this,
                refundBean?.payDetailList?.toMutableList(),
                refundBean?.expectedRefundAmount,
                refundBean?.payAmount
            )
        }
        mUserRefundPriceDialog?.show()
    }

    /**
     * A reload from the load-state layer runs the full fetch again.
     */
    override fun onReloadData() {
        super.onReloadData()
        initData()
    }

    /**
     * Passes each touch to the NBS gesture hook before normal dispatch, and returns the normal
     * result.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Reports the key code to NBS before normal key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override wraps the super call in NBS begin and end calls. onStop reports only
     * before the super call.
     */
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
