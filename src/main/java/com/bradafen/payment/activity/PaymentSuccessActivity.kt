/*
 * Shows the result of a payment, success or failure, above a pull-to-refresh grid of recommended
 * goods and a banner. onCreate injects the routed extras, binds the layout and links the loading
 * dialog to the view model, then initView sets up the buttons, list, refresh handlers and data
 * observers. getRecommendList only sends a paged request; the observer in initRecommendGoods
 * either replaces or appends the adapter data, depending on mIsRefresh and mPage. The two bottom
 * buttons each start another screen and finish this one.
 */
package com.bradafen.payment.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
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
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.adapter.CommonRecommendAdapter
import com.bradafen.common.helper.BannerHelper
import com.bradafen.common.model.Element
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.OrderStatusEnum
import com.bradafen.common.widget.CommonGoodsItemDecoration
import com.bradafen.payment.R
import com.bradafen.payment.databinding.PaymentPaysuccessBinding
import com.bradafen.payment.viewmodel.PaymentViewModel
import com.bradafen.ui.bannerview.BannerViewPager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.ui.title.TitleBarActions
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
    支付成功页
*/
@NBSInstrumented
@Route(path = "/pay/paySuccess")
class PaymentSuccessActivity : BaseActivity(), OnTitleBarListener {
    private lateinit var mBinding: PaymentPaysuccessBinding
    /**
     * When true, the next recommend result replaces the list instead of being appended; the
     * refresh and load-more listeners set it before each request.
     */
    private var mIsRefresh = true
    /**
     * Page sent with each recommend request: it starts at 1, returns to 1 on pull-to-refresh and
     * grows by one on each load-more, so two load-mores give page 3.
     */
    private var mPage = 1
    private var mAdapter: CommonRecommendAdapter? = null

    private val mViewModel: PaymentViewModel by viewModel()

    /**
     * Filled by ARouter inject from the "orderNo" extra and left empty if that extra is absent; it
     * is read only when the order button is tapped.
     */
    @Autowired
    @JvmField
    var orderNo: String = ""

    /**
     * Defaults to true, so the screen shows success unless the caller passes isSuccess as false.
     */
    @Autowired
    @JvmField
    var isSuccess: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Must run before initView, because initView reads isSuccess to pick the failure text and
        // icon.
        ARouter.getInstance().inject(this)
        mBinding = PaymentPaysuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(mBinding.viewLoginStatusBar)
            .init()

        mViewModel.getLoadingLiveData().observe(this) {
            if (it) showLoadingDialog()
            else dismissLoadingDialog()
        }
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        // Only failure changes the status text and icon; success keeps what the layout defines.
        if (!isSuccess) {
            mBinding.tvPayStatus.text = "支付失败"
            mBinding.ivPayStatus.setImageResource(R.mipmap.payment_icon_pay_fail)
        }
        // Assigned here, before initBannerList runs, because mBannerView is lateinit and its
        // observer would throw if it were still unassigned.
        mBannerView = mBinding.bannerView as BannerViewPager<Element>
        mBinding.paymentSuccessOrderTv.text = "查看订单"
        mBinding.paymentSuccessActiveTv.text = "返回首页"
        mBinding.paymentTitleBar.setOnTitleBarListener(this)

        val layoutManager = GridLayoutManager(this, 2)
        mBinding.paymentSuccessRecycleview.layoutManager = layoutManager
        val decoration = CommonGoodsItemDecoration(16F)
        mBinding.paymentSuccessRecycleview.addItemDecoration(decoration)
        mAdapter = CommonRecommendAdapter()
        mBinding.paymentSuccessRecycleview.adapter = mAdapter

        mBinding.paymentSuccessOrderTv.setOnClickListener {
            // A non-empty return URL opens a web page; an empty or null one loads the order detail
            // to choose which order list to open, and each path finishes this screen.
            mViewModel.getReturnUrl(orderNo).observe(this) {
                if (it.isNullOrEmpty()) {
                    mViewModel.orderDerailPage(orderNo).observe(this) { detail ->
                        if (detail.goodsSpuType == 19) {
                            RouterActivityStart.startOrderActivity(
                                OrderStatusEnum.ORDER_ALL.code,
                                13
                            )
                        } else {
                            RouterActivityStart.startOrderActivity(
                                OrderStatusEnum.ORDER_ALL.code
                            )
                        }
                        finish()
                    }
                } else {
                    RouterActivityStart.startWebActivity(it)
                    finish()
                }
            }
        }

        mBinding.paymentSuccessActiveTv.setOnClickListener {
            RouterActivityStart.startMainActivity()
            finish()
        }

        // Pull-to-refresh starts again from page 1 and marks the result as a replacement.
        mBinding.paymentSuccessRefreshlayout.setOnRefreshListener {
            mIsRefresh = true
            mPage = 1
            getRecommendList()
        }

        // Load-more asks for the next page and marks the result to be appended.
        mBinding.paymentSuccessRefreshlayout.setOnLoadMoreListener {
            mIsRefresh = false
            mPage++
            getRecommendList()
        }


        //推荐接口
        getRecommendList()
        //推荐商品数据
        initRecommendGoods()
        //banner
        initBannerList()

    }

    /**
     * 获取推荐商品信息
     */
    private fun getRecommendList() {
        // Only sends the request; the page arrives through likeLiveData, which initRecommendGoods
        // observes.
        mViewModel.getLikeList(RecommendReqEnum.PAY_SUCCESS.code, mPage)
    }

    private lateinit var mBannerView: BannerViewPager<Element>
    private fun initBannerList() {
        mViewModel.getBannerData().observe(this) {
            // An empty list leaves the banner as the layout defines it.
            if (it.isEmpty()) return@observe
            it.forEach { element ->
                if (element.elementId == 1L) {
                    if (element.elements.isNotEmpty()) {
                        mBannerView.visibility = View.VISIBLE
                        BannerHelper.initHomeBanner(
                            lifecycle,
                            mBannerView,
                            element.elements,
                            false,
                            "pay_success_banner"
                        )
                    } else {
                        mBannerView.visibility = View.GONE
                    }
                }
            }


        }
    }

    /**
     * 推荐商品
     */
    private fun initRecommendGoods() {
        // One observer handles both refresh and load-more results, and mIsRefresh picks the
        // branch.
        mViewModel.likeLiveData.observe(this) {
            mBinding.paymentSuccessRefreshlayout.finishRefresh()
            // A null or empty page marks the list as having no more data, which stops further
            // load-more.
            mBinding.paymentSuccessRefreshlayout.setNoMoreData(it?.pageResult?.items.isNullOrEmpty())
            // mPage is above 1 only after a load-more, so only then is the load-more indicator
            // closed.
            if (mPage > 1) {
                mBinding.paymentSuccessRefreshlayout.finishLoadMore()
            }
            if (mIsRefresh) {
                // The recommend title header is hidden when the first page has no items.
                mBinding.layoutCommenTitle.root.visibility =
                    if (it?.pageResult?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                val image = it?.component?.background?.image
                // The title image is loaded with Coil only when the response carries a background
                // image.
                if (!image.isNullOrEmpty()) {
                    val ivRecommendTitle = mBinding.layoutCommenTitle.ivRecommendTitle
                    Coil.imageLoader(ivRecommendTitle.context).enqueue(
                        ImageRequest.Builder(ivRecommendTitle.context)
                            .data(image)
                            .target(ivRecommendTitle)
                            .build()
                    )
                }
                mAdapter?.setNewInstance(it?.pageResult?.items)

            } else {
                // Appends only when the page has items; a null list leaves the adapter unchanged.
                it?.pageResult?.items?.let { it1 -> mAdapter?.addData(it1) }
            }
        }

    }

    override fun onRightClick(view: View?) {
        TitleBarActions.handleRightClick(this,view)
    }

    override fun onTitleClick(view: View?) {
        TitleBarActions.handleTitleClick(this,view)
    }

    /**
     * The left title button closes the screen without opening another one.
     */
    override fun onLeftClick(view: View) {
        finish()
    }

    override fun onStop() {
        // The stop is reported to the instrumentation before the normal lifecycle call.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onStart() {
        // Each lifecycle override wraps super in begin and end instrumentation calls.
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

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The touch is reported first, and the normal dispatch result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

}
