/*
 * Shows a user's orders for one order status, and reuses the same RecyclerView as a two-column
 * recommendation grid, headed by an empty-state view, when the first page returns no orders.
 * initView reads the filters from the arguments, builds both adapters and wires refresh,
 * load-more, event-bus and LiveData observers; lazyLoadData then calls loadData, whose result sets
 * isLoadOrderData, and that flag decides which adapter initRecyclerView attaches. orderPage is
 * shared by both lists: refresh resets it to 1, load-more increments it, and the next page is
 * fetched for whichever list is showing. Row buttons open confirmation dialogs whose callbacks
 * call OrderViewModel and then remove the row, reload, or post on the "order_status_update_event"
 * bus key that this fragment itself observes.
 */
package com.bradafen.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.adapter.CommonRecommendAdapter
import com.bradafen.common.dialog.CallPhoneBottomFragment
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.http.Url
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.OrderStatusEnum
import com.bradafen.common.utils.RvCountDownHelper
import com.bradafen.user.R
import com.bradafen.user.activity.OrderDeliverGroupActivity
import com.bradafen.user.activity.OrderRefundActivity
import com.bradafen.user.activity.RefundDetailActivity
import com.bradafen.user.adapter.OrderListAdapter
import com.bradafen.user.databinding.UserFragmentMyorderListBinding
import com.bradafen.user.databinding.UserLayoutMyorderNodataBinding
import com.bradafen.user.dialog.CancelReasonDialog
import com.bradafen.user.model.OrderListBean
import com.bradafen.user.model.OrderRefundBean
import com.bradafen.user.viewmodel.OrderViewModel
import com.bradafen.common.widget.CommonGoodsItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 所有订单列表
 */
@NBSInstrumented
class OrderFragment : LazyFragment() {

    /**
     * The two keys are read from the arguments in initView; PAGE_NAME followed by orderStatus is
     * the name reported to analytics and returned by getPageName, so status 2 gives PAGE_NAME +
     * "2".
     */
    companion object {
        const val PAGE_NAME = "我的订单"
        const val KEY_ORDER_STATUS = "orderStatus"
        const val KEY_ORDER_TYPE = "orderType"
    }

    /**
     * Koin resolves the view model on first access, which happens from initView onward.
     */
    val mViewModel: OrderViewModel by viewModel()

    //是否填充数据
    private var isLoadOrderData: Boolean = true
    /**
     * Set in onCreateView; initView and every list method dereference it, so none of them may run
     * before the view is created.
     */
    private lateinit var mBinding: UserFragmentMyorderListBinding
    /**
     * Created in initOrderAdapter from initView; onDestroy calls destroy on it, which relies on
     * initView having run.
     */
    internal lateinit var mOrderListAdapter: OrderListAdapter

    /**
     * Replaced only by initRecommendAdapter, which also clears isAddHeaderView so the header is
     * attached again to the new adapter.
     */
    private lateinit var mRecommendAdapter : CommonRecommendAdapter
    /**
     * Main order number of the order whose cancel was confirmed; showRefundReasonDialog reads it
     * both for the reason list and inside the cancel callback, so it must be set before that call.
     */
    internal var cancelOrderSn: String = ""
    /**
     * Built on the first cancel and then reused; later cancels only clear its selection and update
     * the goods type.
     */
    internal var mCancelReasonDialog: CancelReasonDialog? = null
    /**
     * Inflated by initEmptyView; its recommend-title section is shown or hidden by the
     * likeLiveData observer.
     */
    private var mEmptyViewBinding: UserLayoutMyorderNodataBinding? =
        null

    /**
     * Root of the empty-state layout, used as the header of the recommendation grid.
     */
    private var emptyView: View? = null

    /**
     * Called from onCreateView; it stores the empty-state binding and root in the fields, and
     * tapping the tip opens the main activity.
     */
    private fun initEmptyView(): View {

        mEmptyViewBinding = UserLayoutMyorderNodataBinding.inflate(layoutInflater)

        mEmptyViewBinding?.tvNodataTip?.click {
            RouterActivityStart.startMainActivity()
        }

        emptyView = mEmptyViewBinding?.root

        return emptyView!!
    }

    /**
     * Page of whichever list is showing: 1 means replace the data, higher values append.
     */
    internal var orderPage = 1
    /**
     * True once emptyView has been added as a header to the current mRecommendAdapter.
     */
    private var isAddHeaderView = false

    /**
     * 推荐列表
     */
    private fun getRecommendList(){
        // Uses the shared orderPage, so after switching to the grid, load-more requests
        // recommendation pages 2, 3 and so on.
        mViewModel.getLikeList(RecommendReqEnum.ORDER_LIST.code,orderPage)
    }

    /**
     * Creates the order adapter and routes each row button by view id; position is the adapter
     * index of the tapped row.
     */
    private fun initOrderAdapter() {
        mOrderListAdapter = OrderListAdapter()
        if (orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code) {  // 未支付
            // Only the unpaid list gets this removal callback: it drops the row, rebinds the rows
            // after it, and switches to the recommendation grid when the list empties. With 3
            // rows, removing index 1 leaves size 2, so 2 - 1 = 1 row from index 1 is rebound.
            mOrderListAdapter.orderCancelRemoveData = {
                mOrderListAdapter.data.removeAt(it)
                mOrderListAdapter.notifyItemRemoved(it)
                mOrderListAdapter.notifyItemRangeChanged(
                    it,
                    mOrderListAdapter.data.size - it
                )
                if (mOrderListAdapter.data.isEmpty()) {
                    isLoadOrderData = false
                    initRecyclerView()
                }
            }
        }
        mOrderListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete_order_right) {
                ConfirmOrCancelDialog.Build(requireActivity())
                    .setTip("删除订单")
                    .setContent("确定删除订单")
                    .setRightOnClickListener {
                        // position was captured at tap time; this check keeps it inside the list
                        // as it is when the confirm button is pressed.
                        if (position < mOrderListAdapter.data.size) {
                            val bean = mOrderListAdapter.data[position] as OrderListBean
                            // Unpaid orders are deleted by main order number with flag 1; any
                            // other status by its own order number with flag 0.
                            mViewModel.orderDelete(if (bean.orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code) bean.mainOrderSn else bean.orderSn,
                                if (bean.orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code) 1 else 0)
                                .observe(viewLifecycleOwner) {
                                    ToastUtil.show("删除成功")
                                    // On success only this row is removed locally; the list is not
                                    // reloaded.
                                    mOrderListAdapter.data.removeAt(position)
                                    mOrderListAdapter.notifyItemRemoved(position)
                                }
                        }
                    }
                    .createDialog().show()
            } else if (view.id == R.id.tv_concant_merchant) {
                // A null or empty merchant phone shows a toast and stops; otherwise the call sheet
                // opens with that number.
                if ((mOrderListAdapter.data[position] as OrderListBean).merchantMobile.isNullOrEmpty()) {
                    ToastUtil.show("手机号为空")
                    return@setOnItemChildClickListener
                }
                (mOrderListAdapter.data[position] as OrderListBean).merchantMobile?.let {
                    CallPhoneBottomFragment.callPhone(requireActivity().supportFragmentManager, "联系客服", it)
                }
            } else if (view.id == R.id.tv_confrm_harvest) {//确认收货
                ConfirmOrCancelDialog.Build(requireActivity())
                    .setTip("确认收货")
                    .setContent("是否确认收货")
                    .setRightOnClickListener {
                        // On success this posts 1 on the status bus, resets to page 1, reloads the
                        // orders and records an analytics event with the order number.
                        val orderSn = (mOrderListAdapter.data[position] as OrderListBean).orderSn
                        mViewModel.orderConfirmReceive(orderSn).observe(this) {
                            EventBus.with<Int>("order_status_update_event").postStickyData(1)
                            ToastUtil.show("收货成功")
                            orderPage = 1
                            loadData()
                            AnalyseUtil.myOrderTraceEvent(
                                "my_order_confirm_receive_click",
                                "我的订单列表",
                                orderSn
                            )
                        }
                    }
                    .createDialog().show()
            } else if (view.id == R.id.tv_view_logistics) {
                (mOrderListAdapter.data[position] as OrderListBean).apply {
                    //查看物流
                    OrderDeliverGroupActivity.start(requireActivity(), orderSn)
                    // Records the logistics tap in analytics with the row's order number.
                    AnalyseUtil.myOrderTraceEvent("user_Logistics", "我的订单列表", this.orderSn)
                }
            } else if (view.id == R.id.tv_order_cancel) {
                // The row is read before the dialog opens; confirming stores its main order number
                // and opens the reason dialog with its goods type.
                val bean = mOrderListAdapter.data[position] as OrderListBean
                ConfirmOrCancelDialog.Build(requireActivity())
                    .setTip("是否确认取消订单")
                    .setLeft("我再想想")
                    .setRight("取消订单")
                    .setRightOnClickListener {
                        cancelOrderSn = bean.mainOrderSn
                        showRefundReasonDialog( bean.goodsSpuType)
                    }.createDialog().show()

            } else if (view.id == R.id.tv_order_refund_apply) {
                (mOrderListAdapter.data[position] as OrderListBean).apply {
                    ConfirmOrCancelDialog.Build(requireContext())
                        .setTip("确认要申请退款吗？")
                        .setRight("确定")
                        .setLeft("取消")
                        .setRightOnClickListener {
                            // Opens the refund screen with a bean built from the row's prices,
                            // delivery fee, points, card amount and item list, flagged as an order
                            // refund, passing 2 as the last argument.
                            OrderRefundActivity.start(
                                requireActivity(),
                                OrderRefundBean(
                                    this.orderSn,
                                    this.realPrice,
                                    this.deliveryPrice,
                                    this.orderStatus,
                                    this.useIntegral,
                                    this.useSingleCardAmount,
                                    this.orderDetailResList
                                ).apply { isOrderRefund = true },
                                2
                            )
                        }.createDialog().show()

                }
            } else if (view.id == R.id.tv_refund_revoke) {
                // Revoking needs a refund number; rows without one do nothing, and success shows a
                // toast and posts 5 on the status bus.
                val bean = mOrderListAdapter.data[position] as OrderListBean
                ConfirmOrCancelDialog.Build(requireContext())
                    .setTip("确认撤销")
                    .setRightOnClickListener {
                        bean.refundSn?.let {
                            mViewModel.refundRevoke(it)
                                .observe(this) {
                                    showToast("撤销成功")
                                    EventBus.with<Int>("order_status_update_event")
                                        .postStickyData(5)
                                }
                        }
                    }
                    .createDialog().show()
            } else if (view.id == R.id.tv_refund_detail) {
                // The detail screen opens only when the row has a refund number.
                val bean = mOrderListAdapter.data[position] as OrderListBean
                bean.refundSn?.let {
                    RefundDetailActivity.start(requireContext(), it)
                }
            } else if (view.id == R.id.tv_topay) {
                val bean = mOrderListAdapter.data[position] as OrderListBean
                // Payment is started with the main order number, not the sub-order number.
                RouterActivityStart.startPaymentActivity(bean.mainOrderSn)
            } else if (view.id == R.id.tv_card_secret) {
                val bean = mOrderListAdapter.data[position] as OrderListBean
                // The web page URL is built by appending the order number and recharge mobile as
                // query values directly to BASE_WAP_URL.
                RouterActivityStart.startWebActivity(Url.BASE_WAP_URL + "/card_coupon_order?orderSn=" + bean.orderSn + "&phoneNo=" + bean.rechargeMobile,
                    "查看卡密 ")
            }
        }
    }

    /**
     * Called once from initView.
     */
    private fun initRecommendAdapter(){
        mRecommendAdapter = CommonRecommendAdapter()
        isAddHeaderView = false
    }

    /**
     * Attaches the adapter that matches isLoadOrderData; runs on every first-page load and when
     * the unpaid list empties.
     */
    private fun initRecyclerView() {
        if (isLoadOrderData) {
            val manager = LinearLayoutManager(requireContext())
            mBinding.recyclerView.layoutManager = manager
            mBinding.recyclerView.adapter = mOrderListAdapter
        } else {
            // A new grid manager is set on each switch; the spacing decoration is added only when
            // none exists, so repeated switches do not stack spacing.
            val manager = GridLayoutManager(requireContext(),2)
            mBinding.recyclerView.layoutManager = manager
            if(mBinding.recyclerView.itemDecorationCount == 0){
                if(mBinding.recyclerView.layoutManager is GridLayoutManager){
                    mBinding.recyclerView.addItemDecoration(CommonGoodsItemDecoration(16f))
                }
            }
            // The header may be added only once per recommend adapter; initRecommendAdapter
            // clears isAddHeaderView for each new one.
            if(!isAddHeaderView){
                emptyView?.let {
                    mRecommendAdapter.addHeaderView(it)
                }
                isAddHeaderView = true
            }
            // Attaches the grid and requests the recommendation page for the current orderPage,
            // which is 1 when reached from a first-page load.
            mBinding.recyclerView.adapter = mRecommendAdapter
            getRecommendList()
        }
    }

    /**
     * Order status filter from the arguments; 0 when absent, and loadData treats 0 like unpaid
     * when attaching the countdown helper.
     */
    var orderStatus = 0 // 订单状态
    /**
     * Declared Number? so that null can stand for all order types in the request.
     */
    private var orderType: Number? = null

    /**
     * Fetches orderPage for the current filters. An empty page sets no-more-data. On page 1 with
     * items, the order list is attached and its data replaced; with none, the view switches to the
     * grid. Later pages append and end the load-more footer.
     */
    internal fun loadData() {
        mViewModel.orderList(orderPage, orderStatus, orderType).observe(this) {
            mBinding.orderSmartrefreshlayout.setNoMoreData(it.items.isNullOrEmpty())
            if (orderPage == 1) {
                mBinding.orderSmartrefreshlayout.finishRefresh()
                if ((it.items?.size ?: 0)  > 0) {
                    if (orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code || orderStatus == 0) {
                        // Status 0 and unpaid lists get a countdown helper bound to this adapter
                        // and RecyclerView before the data is set.
                        mOrderListAdapter.countDownHelper = (
                            RvCountDownHelper(
                                mOrderListAdapter,
                                mBinding.recyclerView
                            )
                        )
                        mOrderListAdapter.setProviderCountDownHelper()
                    }
                    isLoadOrderData = true
                    initRecyclerView()
                    // Adapter rows are held as Any, so handlers cast them back to OrderListBean.
                    mOrderListAdapter.setNewInstance(it.items?.toMutableList<Any>())
                    showContent()
                } else {
                    showContent()
                    isLoadOrderData = false
                    initRecyclerView()
                }
            } else {
                it.items?.let {
                    mOrderListAdapter.addData(it)
                }
                mBinding.orderSmartrefreshlayout.finishLoadMore()
            }
        }
    }

    /**
     * The first call fetches reasons for cancelOrderSn and builds the dialog; its callback reads
     * cancelOrderSn when submitted, so a reused dialog cancels the most recently chosen order.
     * Success shows a toast, dismisses and posts 1 on the status bus.
     */
    internal fun showRefundReasonDialog(goodsSpuType:Int) {
        if (mCancelReasonDialog != null) {
            mCancelReasonDialog!!.show()
            mCancelReasonDialog?.clearSelectReason()
            mCancelReasonDialog?.updateGoodsSpuType(goodsSpuType)
        } else {
            mViewModel.cancelReasonList(cancelOrderSn).observe(this) {
                mCancelReasonDialog = CancelReasonDialog(requireContext(), it, { reason, remark ->
                    mViewModel.orderCancel(cancelOrderSn, reason, remark)
                        .observe(this) {
                            showToast("取消成功")
                            mCancelReasonDialog?.dismiss()
                            EventBus.with<Int>("order_status_update_event")
                                .postStickyData(1)
                        }
                })
                mCancelReasonDialog!!.show()
                mCancelReasonDialog?.updateGoodsSpuType(goodsSpuType)
            }
        }
    }

    /**
     * Same name as the one reported to analytics, e.g. status 3 gives PAGE_NAME + "3".
     */
    override fun getPageName(): String {
        return "$PAGE_NAME${this.orderStatus}"
    }

    /**
     * Arguments must be read before initOrderAdapter, because it checks orderStatus to decide
     * whether the unpaid removal callback is installed.
     */
    override fun initView() {
        setLoadSir(mBinding.orderSmartrefreshlayout)
        showLoading()

        // A post on either bus key restarts the order list from page 1.
        EventBus.with<Int>("order_status_update_event").observe(this) {
            orderPage = 1
            loadData()
        }

        EventBus.with<String>("order_success_event").observe(this) {
            orderPage = 1
            loadData()
        }

        // On page 1, the recommend title is shown only when items exist, the background image is
        // loaded when present, and the grid data is replaced; later pages append.
        mViewModel.likeLiveData.observe(viewLifecycleOwner) {
            mBinding.orderSmartrefreshlayout.setNoMoreData(it?.pageResult?.items.isNullOrEmpty())
            if(orderPage == 1){
                mEmptyViewBinding?.llRecommendTip?.root?.visibility = if(it?.pageResult?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                if(!it?.component?.background?.image.isNullOrEmpty()){
                    // The non-null assertion is covered by the empty check above.
                    mEmptyViewBinding?.llRecommendTip?.ivRecommendTitle?.load(it?.component?.background?.image!!)
                }
                mBinding.orderSmartrefreshlayout.finishRefresh()
                mRecommendAdapter.setNewInstance(it?.pageResult?.items)
            }else {
                mBinding.orderSmartrefreshlayout.finishLoadMore()
                it?.pageResult?.items?.let {
                    mRecommendAdapter.addData(it)
                }
            }
        }

        mViewModel.errorLiveData.observe(viewLifecycleOwner){
            // Errors show the error page only on the first page, so a failed load-more leaves the
            // list in place, stops the footer spinner and steps the page back.
            if(orderPage == 1) {
                showError(it)
            } else {
                orderPage--
                mBinding.orderSmartrefreshlayout.finishLoadMore(false)
            }
        }

        // A missing key or missing arguments give 0 for both values; only an explicit -1 type
        // becomes null, meaning all types.
        orderStatus = arguments?.getInt(KEY_ORDER_STATUS) ?: 0
        orderType = arguments?.getInt(KEY_ORDER_TYPE)
        if (orderType == -1) { // 全部的话传null
            orderType = null
        }
        initOrderAdapter()
        initRecommendAdapter()
        // Refresh always reloads orders, even from the grid, so the view switches back if orders
        // now exist.
        mBinding.orderSmartrefreshlayout.setOnRefreshListener {
            orderPage = 1
            loadData()
        }
        mBinding.orderSmartrefreshlayout.setOnLoadMoreListener {
            // The page is incremented before fetching; the error observer steps it back when that
            // page fails.
            orderPage++
            if (isLoadOrderData) {
                loadData()
            }else{
                getRecommendList()
            }
        }
    }

    /**
     * First load, run lazily by LazyFragment.
     */
    override fun lazyLoadData() {
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // initEmptyView runs here so emptyView exists before initRecyclerView adds it as the grid
        // header.
        mBinding = UserFragmentMyorderListBinding.inflate(layoutInflater, container, false);
        initEmptyView()
        val root = mBinding.root;
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the order adapter after the base class is destroyed.
        mOrderListAdapter.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends the analytics page opened in onResume under the same name.
        AnalyseUtil.onPageEnd(
            PAGE_NAME + orderStatus)
    }

    /**
     * Reload from the error page: show loading, then fetch orders from page 1.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        orderPage = 1
        loadData()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        AnalyseUtil.onPageStart(
            PAGE_NAME + orderStatus)
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

}
