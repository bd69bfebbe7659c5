/*
 * Shows the user's history orders as a paged list, with pull-to-refresh, load-more and actions on
 * each row. onCreate builds the view, then calls initView, initData and initListener in that
 * order. initView must come first because it creates mAdapter, and initListener attaches to
 * mAdapter. orderPage and isRefresh are shared state: each trigger sets them before calling
 * initData, and the observers read isRefresh to decide whether to replace the list or append to
 * it. A failed load-more rolls orderPage back, so the next attempt asks for the same page again.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.adapter.HistoryOrderAdapter
import com.bradafen.user.databinding.UserActivityHistoryOrderListBinding
import com.bradafen.user.model.HistoryOrderBean
import com.bradafen.user.viewmodel.OrderViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class HistoryOrderActivity :BaseActivity(){

    companion object{
        /**
         * Starts this screen from any Context with a plain intent that carries no extras.
         */
        fun startHistoryActivity(context: Context){
            val intent = Intent(context,HistoryOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding :UserActivityHistoryOrderListBinding
    private val orderViewModel:OrderViewModel by viewModel()
    lateinit var mAdapter:HistoryOrderAdapter
    /**
     * Page number of the next request. It starts at 1 and is reset to 1 by every full refresh.
     */
    var orderPage = 1
    /**
     * True when the next result should replace the list and false when it should be appended as a
     * further page.
     */
    var isRefresh = true
    private var isLoadOrderData=true

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = UserActivityHistoryOrderListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar)
            .init()
        initView()
        initData()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Retry path, which shows the loading view and then reloads from page 1 as a full refresh.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        isRefresh = true
        orderPage = 1
        initData()
    }

    /**
     * Requests page orderPage and observes the result. A null or empty result marks no more data
     * in both modes. In refresh mode it shows the empty view, or otherwise replaces the adapter
     * rows with a fresh mutable copy. In load-more mode the page is appended and the footer is
     * closed.
     */
    fun initData(){
        orderViewModel.historyOrderList(orderPage).observe(this){
            mBinding.orderSmartrefreshlayout.setNoMoreData(it==null||it.isEmpty())
            if (isRefresh){
                mBinding.orderSmartrefreshlayout.finishRefresh()
                if (it==null||it.isEmpty()){
                    showEmpty()
                }else{
                    showContent()
                    mAdapter.setNewData(it.toMutableList())
                }
            }else{
                mAdapter.addData(it!!)
                mBinding.orderSmartrefreshlayout.finishLoadMore()
            }
        }
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onLeftClick(view: View?) {
                finish()
            }

        })

        //请求错误事件处理逻辑
        orderViewModel.errorLiveData.observe(this) {
            // During a refresh the error replaces the whole screen. During load-more only the
            // footer is marked as failed.
            if (isRefresh) {
                showError(it)
            } else {
                // Reverts the increment made by the load-more listener. For example, if page 3
                // fails, orderPage goes back to 2, and the next load-more asks for page 3 again.
                orderPage -= 1
                mBinding.orderSmartrefreshlayout.finishLoadMore(false)
            }
        }

        mBinding.orderSmartrefreshlayout.setOnRefreshListener {
            orderPage=1
            isRefresh = true
            initData()
        }
        mBinding.orderSmartrefreshlayout.setOnLoadMoreListener {
            isRefresh = false
            // The page is incremented before the request is made. The error observer reverts it if
            // that request fails.
            orderPage+=1
            initData()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            when{
                id == R.id.tv_concant_merchant -> {
                    // 联系商家
                    RouterActivityStart.startCustomerServiceActivity()
                }
                id == R.id.tv_confrm_harvest ->{
                    //确认收获
                    ConfirmOrCancelDialog.Build(this)
                        .setTip("确认收货")
                        .setContent("是否确认收货")
                        .setRightOnClickListener{
                            // The row is looked up by the clicked position only when the dialog's
                            // right button is pressed.
                            val bean = mAdapter.data[position]
                            orderViewModel.historyOrderConfirm(bean.orderId).observe(this){
                                ToastUtil.show("收货成功")
                                //重新刷新
                                isRefresh = true
                                orderPage = 1
                                initData()
                            }
                        }
                        .createDialog()
                        .show()
                }
                id == R.id.tv_view_logistics ->{
                    //查看物流
                    val item = mAdapter.data[position]
                    var imgUrl = ""
                    var goodsCount = 1
                    if (item.goodsList!=null&& item.goodsList.size>0){
                        val goods = item.goodsList[0]
                        imgUrl = goods.goodsImgUrl.toString()
                        goodsCount = item.goodsList.size
                    }
                    // Opens the delivery tracking screen with the order's delivery number and the
                    // address mobile. The mobile is null when addressInfo is null.
                    OrderDeliverActivity.startExpressActivity(this,item.deliverSn,item.addressInfo?.mobile,true)
                }
            }
        }
    }

    /**
     * This must run before initListener, because that method attaches the row click listener to
     * mAdapter.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        mAdapter = HistoryOrderAdapter()
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mAdapter
    }

    fun initView(){
        // Registers the refresh layout with the base class before showLoading is first called.
        setLoadSir(mBinding.orderSmartrefreshlayout)
        showLoading()
        initRecyclerView()
    }

    /**
     * Passes each touch event to NBSGestureInstrument before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reports the key code to NBSActionInstrumentation and then handles the key as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The lifecycle overrides wrap the superclass call in NBSAppInstrumentation begin and end
     * calls. onStop reports once, before the superclass call.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }
}
