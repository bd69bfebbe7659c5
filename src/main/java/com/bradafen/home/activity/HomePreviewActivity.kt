/*
 * Shows a preview of the home page for the `previewId` and `popId` route arguments, with a pop-up
 * ad when `popId` is positive. `onCreate` injects the arguments, builds the views and then starts
 * the requests. Each `HomeViewModel` result comes back through LiveData observers. The index
 * result is mapped into typed list items and pushes the header styling and hot-search words into
 * the header. It then starts paging the recommendation feed, whose pages are appended through the
 * adapter's load-more footer, with `mPage` and `mIsRefresh` shared between the refresh, reload and
 * load-more paths.
 */
package com.bradafen.home.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tbruyelle.rxpermissions3.RxPermissions
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.dialog.AdvertisementDialog
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.extension.loadBg
import com.bradafen.common.model.Element
import com.bradafen.common.model.HomeModel
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.PopAdBean
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.common.widget.LoadMoreView
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.home.R
import com.bradafen.home.adapter.FlipperAdapter
import com.bradafen.home.adapter.ProviderHomeAdapter
import com.bradafen.home.databinding.HomeFragmentHomePageBinding
import com.bradafen.home.model.HomeBanner
import com.bradafen.home.model.HomeBrand
import com.bradafen.home.model.HomeCoupon
import com.bradafen.home.model.HomeFeedGoods
import com.bradafen.home.model.HomeFeedTitle
import com.bradafen.home.model.HomeFeedTopic
import com.bradafen.home.model.HomePatchArea
import com.bradafen.home.model.HomeSeckill
import com.bradafen.home.model.HomeTopComponent
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.viewmodel.HomeViewModel
import com.bradafen.home.widget.HomeItemDecoration
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/home/preview")
class HomePreviewActivity : BaseActivity() {

    /**
     * Read from the `previewId` intent extra during `onCreate`; it is the only argument passed to
     * `getHomePageIndexPreview`.
     */
    @Autowired
    @JvmField
    var previewId: Int = 0

    /**
     * Read from the `popId` intent extra; with the default 0, `getPopAdPreviewData` requests no
     * ad.
     */
    @Autowired
    @JvmField
    var popId: Int = 0

    var rxPermissions: RxPermissions? = null

    private lateinit var mBinding: HomeFragmentHomePageBinding

    private val mViewModel by viewModel<HomeViewModel>()

    private lateinit var mAdapter: ProviderHomeAdapter

    private lateinit var flipperAdapter: FlipperAdapter

    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Stays 0 until the index result contains a module with elementId 19, so no recommendation
     * page is requested before that.
     */
    private var mRecommendId: Long = 0L

    /**
     * One-based page number for the recommendation feed; reset to 1 by pull-to-refresh and reload,
     * incremented by load-more, and decremented again when a page request fails.
     */
    private var mPage = 1

    /**
     * Set only by pull-to-refresh, so only a refreshed index result posts the sticky feed-refresh
     * event.
     */
    private var mIsRefresh = false

    private var mHomeData: List<IHomeRecommendType>? = null

    /**
     * Converted once to pixels, so the threshold is 800 dp on any screen, for example 2400 px at
     * density 3.
     */
    private val mToTopVisibilityDistance = DisplayUtil.dp2px(800f)

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Injection comes before `initView` and `initData`, because the requests they start read
        // `previewId` and `popId`.
        ARouter.getInstance().inject(this)
        mBinding = HomeFragmentHomePageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // `initView` runs before `initData`, so `mAdapter` and `flipperAdapter` exist before any
        // observer can touch them.
        initView()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        initBus()
        // The refresh layout is registered here, before the first `showLoading` call.
        setLoadSir(mBinding.mainRefreshLayout)

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.viewStatusBar).init()
        showLoading()
        initRecyclerView()
        initFlipper()
        initListener()

        // The bottom login bar starts hidden and is only shown for a logged-out user; `initBus`
        // toggles it later on login events.
        if (!UserManager.isLogin()) {
            mBinding.flBottomLogin.visibility = View.VISIBLE
        }
    }

    private fun initData() {
        // The requests start before their observers are attached; LiveData hands an observer its
        // latest value once it becomes active, so a result is not lost to this order.
        getHomeIndexData()
        getPopAdPreviewData()
        getNewMessage()

        mViewModel.homePageIndexLiveData.observe(this) { homeModel ->
            showContent()
            mBinding.mainRefreshLayout.finishRefresh()
            if (homeModel != null) {
                handleHomeRecommendData(homeModel)
            }

            // The flag is cleared before posting, so the event is posted once per pull-to-refresh
            // and not for later index results.
            if (mIsRefresh) {
                mIsRefresh = false
                EventBus.with<String>("home_recommend_feed_refresh_event").postStickyData("")
            }
        }

        mViewModel.homeLikeLiveData.observe(this) { recommend ->
            handleRecommendData(recommend)
            mAdapter.loadMoreModule?.loadMoreComplete()

            // An empty or missing page ends load-more, so the footer stops asking for further
            // pages.
            if (recommend.items.isNullOrEmpty()) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            }
        }

        mViewModel.errorLiveData.observe(this) {
            mBinding.mainRefreshLayout.finishRefresh()
            mBinding.mainRefreshLayout.finishLoadMore()
            showError(it)
        }
    }

    private fun initRecyclerView() {
        mAdapter = ProviderHomeAdapter(this, null)

        // Load-more is set up before the adapter is attached to the RecyclerView.
        initLoadMore()

        mBinding.mainRecyclerView.setItemViewCacheSize(20)
        mLayoutManager = GridLayoutManager(this, 2)
        mBinding.mainRecyclerView.layoutManager = mLayoutManager
        mBinding.mainRecyclerView.adapter = mAdapter

        mBinding.mainRecyclerView.addItemDecoration(HomeItemDecoration(16F))

        // Item types 13 and 15 take one column, everything else spans both
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val size = mAdapter.data.size
                // Positions past the data, such as the load-more footer row, fall through to the
                // full width of 2.
                return if (position < size) {
                    val iHomeRecommendType = mAdapter.data[position]
                    return when (iHomeRecommendType.itemType) {
                        13, 15 -> 1
                        else -> 2
                    }
                } else {
                    2
                }
            }
        }

        mBinding.mainRefreshLayout.setEnableHeaderTranslationContent(false)
        // Paging is disabled on the refresh layout, so further pages come only through the
        // adapter's load-more footer.
        mBinding.mainRefreshLayout.setEnableLoadMore(false)
        mBinding.mainRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mPage = 1
            getHomeIndexData()
            getNewMessage()
        }
        mBinding.mainRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            mPage++
            getRecommendGoodsList()
        }
    }

    private fun initBus() {
        EventBus.with<Int>("login_event").observe(this) {
            // The value 1 hides the login bar and refreshes the message count; any other value
            // shows the bar again.
            if (it == 1) {
                mBinding.flBottomLogin.visibility = View.GONE
                getNewMessage()
            } else {
                mBinding.flBottomLogin.visibility = View.VISIBLE
            }
        }
        EventBus.with<String>("update_message_count").observe(this) {
            getNewMessage()
        }
    }

    private fun handleHomeRecommendData(model: HomeModel) {
        // Items are added in the order the modules arrive, and modules with an elementId not
        // listed below add nothing. For example, modules 21, 5, 7, 11, 19 give HomeTopComponent,
        // HomeBanner, HomeFeedTitle, while 21 only styles the header.
        val list: MutableList<IHomeRecommendType> = ArrayList()
        // One shared component collects both the elementId 5 and 7 modules, so they render as a
        // single item.
        val homeTopComponent = HomeTopComponent()
        model.modules.forEach { moduleBean ->
            when (moduleBean.elementId) {
                21L -> {
                    moduleBean.background?.let {
                        mBinding.llTop.loadBg(
                            this,
                            it.image,
                            it.color,
                            R.color.common_color_light
                        )
                    }
                    moduleBean.logoImage?.let { url ->
                        mBinding.ivHomeLogo.load(url)
                    }
                }
                1L -> {
                    moduleBean.displayText?.let {
                        it.position?.let { it1 -> flipperAdapter.textViewGravity = it1 }
                        it.value?.let { value ->
                            val hotList = value.split(",") as MutableList<String>
                            flipperAdapter.hotList = hotList
                            flipperAdapter.notifyDataSetChanged()
                            // Flipping starts only with two or more words: "a,b" flips, while "a"
                            // stays still.
                            if (hotList.size > 1) {
                                mBinding.hotSearchViewFlipper.startFlipping()
                            }
                        }
                    }
                }
                5L -> {
                    homeTopComponent.topData = moduleBean
                    // The contains check keeps the shared component from being added twice when
                    // both modules 5 and 7 are present; it sits at the position of whichever came
                    // first.
                    if (!list.contains(homeTopComponent)) {
                        list.add(homeTopComponent)
                    }
                }
                7L -> {
                    homeTopComponent.menuData = moduleBean
                    if (!list.contains(homeTopComponent)) {
                        list.add(homeTopComponent)
                    }
                }
                9L -> {
                    list.add(HomeCoupon(moduleBean))
                }
                11L -> {
                    list.add(HomeBanner(moduleBean))
                }
                20L -> {
                    list.add(HomeSeckill(moduleBean))
                }
                15L -> {
                    list.add(HomePatchArea(moduleBean))
                }
                18L -> {
                    list.add(HomeBrand(moduleBean))
                }
                19L -> {
                    list.add(HomeFeedTitle(moduleBean))
                    // Because this branch only matches elementId 19, `mRecommendId` becomes 19,
                    // which is positive, and that lets `getRecommendGoodsList` proceed.
                    mRecommendId = moduleBean.elementId.toLong()
                }
            }
        }

        // The list replaces the adapter data completely, so earlier feed pages are dropped before
        // page `mPage` is requested again.
        mAdapter.setNewInstance(list)

        //获取推荐商品数据
        getRecommendGoodsList()
    }

    private fun handleRecommendData(recommend: PageBean<Element>) {
        val list: MutableList<IHomeRecommendType> = ArrayList()
        recommend.items?.forEach {
            // Null elements and any componentId other than 0 or 11 are skipped; the rest are
            // appended after the existing items.
            if (it != null && it.componentId == 0) {
                list.add(HomeFeedTopic(it))
            } else if (it != null && it.componentId == 11) {
                list.add(HomeFeedGoods(it))
            }
        }
        mAdapter.addData(list)
    }

    /**
     * 获取个人消息数量
     */
    private fun getNewMessage() {
        if (!UserManager.isLogin()) {
            return
        }
        mViewModel.getCountNewMessage().observe(this) {
            // Both an empty count and "0" hide the badge; INVISIBLE keeps its space in the layout.
            if (it.isNullOrEmpty() || it == "0") {
                mBinding.tvMessageNum.visibility = View.INVISIBLE
            } else {
                mBinding.tvMessageNum.visibility = View.VISIBLE
                mBinding.tvMessageNum.text = it
            }
        }
    }

    private fun initFlipper() {
        flipperAdapter = FlipperAdapter(this)
        flipperAdapter.onItemClickListener = object : FlipperAdapter.OnItemClickListener {
            override fun onItemClickListener(content: String) {
                RouterActivityStart.startSearchActivity(content)
                AnalyseUtil.searchClickEvent("首页")
            }
        }
        mBinding.hotSearchViewFlipper.adapter = flipperAdapter
        // The incoming word slides up from 20 dp below into place, and the outgoing one slides 20
        // dp up; each animation takes 400 ms.
        val inAnimator =
            ObjectAnimator.ofFloat(
                mBinding.hotSearchViewFlipper,
                "translationY",
                DisplayUtil.dp2px(20F).toFloat(),
                0F
            )
        val outAnimator =
            ObjectAnimator.ofFloat(
                mBinding.hotSearchViewFlipper,
                "translationY",
                0F,
                -DisplayUtil.dp2px(20F).toFloat()
            )
        inAnimator.duration = 400
        outAnimator.duration = 400
        mBinding.hotSearchViewFlipper.setInAnimation(inAnimator)
        mBinding.hotSearchViewFlipper.setOutAnimation(outAnimator)
    }

    private fun initListener() {
        mBinding.tvBottomLogin.click {
            UserManager.toLogin(this)
        }

        mBinding.ivHomeScan.click {
            // With the camera permission already granted, the scanner opens at once. Otherwise a
            // confirm dialog explains the need first, and only its right button triggers the
            // system request.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                ScanActivity.start(this)
            } else {
                ConfirmOrCancelDialog.Build(this).setTip("使用扫一扫功能需要获取相机权限")
                    .setRightOnClickListener {
                        rxPermissions = RxPermissions(this)
                        rxPermissions?.request(Manifest.permission.CAMERA)
                            ?.subscribe { aBoolean ->
                                if (aBoolean) {
                                    ScanActivity.start(this)
                                } else {
                                    AlertDialog.Builder(this)
                                        .setMessage("您的照相机权限尚未开启，会影响您的正常使用，请开启相机功能")
                                        .setPositiveButton("去设置") { _: DialogInterface?, _: Int ->
                                            AppUtils.startSetting(
                                                this
                                            )
                                        }.show()
                                }
                            }
                    }.createDialog().show()
            }
        }

        mBinding.rlMessageCenter.click {
            if (UserManager.isLogin()) {
                MessageListActivity.start(this)
            } else {
                UserManager.toLogin(this)
            }
        }

        mBinding.ivToTop.click {
            mLayoutManager.smoothScrollToPosition(mBinding.mainRecyclerView, null, 0)
        }

        mBinding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset()
                // For example, with the threshold at 2400 px, an offset of 2500 shows the
                // back-to-top button and 2300 hides it.
                if (offset >= mToTopVisibilityDistance) {
                    mBinding.ivToTop.visibility = View.VISIBLE
                } else {
                    mBinding.ivToTop.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 获取首页预览数据
     */
    private fun getHomeIndexData() {
        mViewModel.apply {
            getHomePageIndexPreview(previewId)
        }
    }

    /**
     * 获取首页弹窗
     */
    private fun getPopAdPreviewData() {
        // With `popId` at 0 or below, no ad is requested.
        if (popId > 0) {
            mViewModel.getPopAdPreview(popId).observe(this) { popAdBean ->
                if (popAdBean != null) {
                    showPopAdDialog(popAdBean)
                }
            }
        }
    }

    /**
     * 获取首页猜你喜欢商品列表数据
     */
    private fun getRecommendGoodsList() {
        // Returns early until an index result has set `mRecommendId`, so load-more before that
        // requests nothing.
        if (mRecommendId <= 0) {
            return
        }
        // A failed page is marked failed and mPage goes back, so the footer's retry asks for it again.
        mViewModel.getHomeLikePreview(mRecommendId, mPage) {
            mPage--
            mAdapter.loadMoreModule?.loadMoreFail()
        }
    }

    private fun showPopAdDialog(popAdBean: PopAdBean) {
        AdvertisementDialog(this, popAdBean).show()
    }

    /**
     * Resets the page like a pull-to-refresh but leaves `mIsRefresh` unchanged, so a reload alone
     * does not post the feed-refresh event.
     */
    override fun onReloadData() {
        super.onReloadData()
        mPage = 1
        getHomeIndexData()
        getNewMessage()
    }

    private fun onLoadMore() {
        mPage++
        getRecommendGoodsList()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule?.let {
            mAdapter.loadMoreModule?.loadMoreView = LoadMoreView()
            it.setOnLoadMoreListener {
                // Clearing the flag here means a load-more never leads to the refresh event being
                // posted.
                mIsRefresh = false
                onLoadMore()
            }
            // Auto-loading fires when the footer comes into view; it is turned off while the items
            // do not fill the screen.
            it.isAutoLoadMore = true
            it.isEnableLoadMoreIfNotFullPage = false
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch, key and lifecycle override below reports to the NBS instrumentation and then
        // defers to the normal Activity behaviour.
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
