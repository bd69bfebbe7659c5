/*
 * Builds the home recommendation page: a two-column grid fed by one mixed-type adapter, a
 * pull-to-refresh layout with an optional second-floor pull, a flipping hot-search bar, and a top
 * bar with logo, scan and message icons. On lazy load it requests the index. The index's modules
 * are sorted by elementId into header widgets or adapter items, and the index handler then starts
 * the paged "guess you like" feed, whose pages are appended below. mPage and mRecommendId are
 * shared by refresh, load-more and the feed request, so the index must arrive before any feed page
 * is asked for.
 */
package com.bradafen.home.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions3.RxPermissions
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.extension.loadBg
import com.bradafen.common.model.Element
import com.bradafen.common.model.HomeModel
import com.bradafen.common.model.Module
import com.bradafen.common.model.PageBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.common.widget.LoadMoreView
import com.bradafen.home.R
import com.bradafen.home.activity.MessageListActivity
import com.bradafen.home.activity.ScanActivity
import com.bradafen.home.adapter.FlipperAdapter
import com.bradafen.home.adapter.ProviderHomeAdapter
import com.bradafen.home.databinding.HomeFragmentHomePageBinding
import com.bradafen.home.databinding.HomeLayoutSpaceHeaderBinding
import com.bradafen.home.helper.HomeScrollHelper
import com.bradafen.home.model.HomeBanner
import com.bradafen.home.model.HomeBrand
import com.bradafen.home.model.HomeCoupon
import com.bradafen.home.model.HomeFeedGoods
import com.bradafen.home.model.HomeFeedTopic
import com.bradafen.home.model.HomeMagicCube
import com.bradafen.home.model.HomeMenu
import com.bradafen.home.model.HomeNewCoupon
import com.bradafen.home.model.HomePatchArea
import com.bradafen.home.model.HomeSeckill
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.viewmodel.HomeViewModel
import com.bradafen.home.widget.HomeItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页推荐
 */
@Route(path = "/home/Home")
class HomeRecommendFragment : LazyFragment() {

    /**
     * Koin-provided view model; lazyLoadData observes its index, feed and error LiveData.
     */
    private val mViewModel: HomeViewModel by viewModel()
    private lateinit var mBinding: HomeFragmentHomePageBinding
    private lateinit var mAdapter: ProviderHomeAdapter
    private lateinit var mScrollHelper:HomeScrollHelper
    /**
     * Feed page number. It is reset to 1 on refresh or reload, raised before each load-more
     * request, and stepped back when that request fails.
     */
    private var mPage = 1
    /**
     * Id of the feed module found in the last index. A value of 0 means the index had no feed
     * module, and getRecommendGoodsList then ends paging at once.
     */
    private var mRecommendId: Long = 0
    /**
     * Module behind the second-floor entry, kept so the two-level listener can open its target
     * after the pull.
     */
    private var mSecondFloorModel: Module? = null
    private lateinit var mSearchFlipperAdapter: FlipperAdapter
    private var mIsRefresh = false
    private lateinit var mLayoutManager: GridLayoutManager
    var rxPermissions: RxPermissions? = null

    /**
     * mBinding must already be set by onCreateView. initRecyclerView creates mAdapter and
     * mScrollHelper, and initFlipper creates mSearchFlipperAdapter; all three are used later by
     * the index handler and the click listeners. The bottom login bar is shown only to logged-out
     * users, and login_event can change that later.
     */
    override fun initView() {
        super.initView()
        initBus()
        setLoadSir(mBinding.mainRefreshLayout)
        ImmersionBar.setTitleBar(this, mBinding.viewStatusBar)
        showLoading()
        initRecyclerView()
        initListener()
        initFlipper()
        if (!UserManager.isLogin()) {
            mBinding.flBottomLogin.visibility = View.VISIBLE
        }
    }

    /**
     * 首页推荐数据
     */
    override fun lazyLoadData() {
        // The requests go out before the observers attach. LiveData hands its latest value to a
        // new observer, so a fast reply is still delivered.
        getHomeIndexData()
        getNewMessage()
        // Whatever arrives, the loading state and the refresh spinner are cleared; the page is
        // rebuilt only for a non-null model.
        mViewModel.homePageIndexLiveData.observe(this, Observer {
            showContent()
            mBinding.mainRefreshLayout.finishRefresh()
            if (it != null) {
                handleHomeRecommendData(it)
            }
        })

        // Each feed page is appended to the list. An empty or null item list ends paging, so the
        // footer stops asking for more.
        mViewModel.homeLikeLiveData.observe(viewLifecycleOwner, Observer {
            handleRecommendData(it)
            mAdapter.loadMoreModule?.loadMoreComplete()
            if (it.items.isNullOrEmpty()) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            }
        })

        // Both refresh and load-more spinners are stopped before the error state shows, so neither
        // stays spinning.
        mViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.mainRefreshLayout.finishRefresh()
            mBinding.mainRefreshLayout.finishLoadMore()
            showError(it)
        })

    }

    /**
     * 请求首页推荐数据
     */
    private fun getHomeIndexData() {
        mViewModel.getHomePageIndex()
    }

    /**
     * 获取未读消息条数
     */
    private fun getNewMessage() {
        // Logged-out users get no count request, and the badge keeps whatever visibility it had.
        if (!UserManager.isLogin()) {
            return
        }
        mViewModel.getCountNewMessage().observe(viewLifecycleOwner, Observer {
            // Example: null, "" or "0" hide the badge with INVISIBLE, which keeps its space, while
            // "3" shows it. The number itself is not written to the badge here.
            if (it.isNullOrEmpty() || it == "0") {
                mBinding.tvMessageNum.visibility = View.INVISIBLE
            } else {
                mBinding.tvMessageNum.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 获取猜你喜欢数据
     */
    private fun getRecommendGoodsList() {
        // With no feed module in the index there is nothing to page, so the refresh layout's
        // load-more is closed and flagged as having no more data.
        if (mRecommendId <= 0) {
            mBinding.mainRefreshLayout.finishLoadMore()
            mBinding.mainRefreshLayout.setNoMoreData(true)
            return
        }
        // A failed page is marked failed and mPage goes back, so the footer's retry asks for it again.
        mViewModel.getHomeLike(mRecommendId, mPage) {
            mPage -= 1
            mAdapter.loadMoreModule?.loadMoreFail()
        }
    }


    /**
     * Rebuilds the header widgets and the adapter list from the index modules, in the order they
     * arrive. mRecommendId is cleared first, so a refresh whose index lacks the feed module stops
     * paging instead of reusing the old id. Modules with an elementId not listed below are
     * dropped.
     */
    private fun handleHomeRecommendData(it: HomeModel) {
        val source = arrayListOf<IHomeRecommendType>()
        mRecommendId = 0L
        it.modules.map {
            when (it.elementId) {
                //二楼入口数据
                24L -> {
                    // Second floor: the module is kept, two-level pull is enabled on the header,
                    // the scroll helper and the classic header, and its background image is
                    // loaded.
                    mSecondFloorModel = it
                    mBinding.header.setEnableTwoLevel(true)
                    mScrollHelper.setEnableTowLevel(true)
                    mBinding.classicsHeader.setEnableTowLevel(true)
                    it.background?.image?.let {
                        mBinding.secondFloor.load(it)
                    }
                }

                //悬浮logo、消息、扫一扫数据
                25L -> {
                    // The top background gets the module's image and color, with a color resource
                    // passed as fallback.
                    it.background?.let { background ->
                        mBinding.ivTopBg.loadBg(
                            requireContext(),
                            background.image,
                            background.color,
                            R.color.common_color_light
                        )
                    }
                    // Message and scan icons fall back to the bundled mipmaps while loading or on
                    // error.
                    it.logoElement?.let { logoElement ->
                        mBinding.ivHomeLogo.load(logoElement.logoImage)
                        logoElement.messageIcon?.let { message ->
                            mBinding.ivMessageCenter.load(message) {
                                placeholder(R.mipmap.home_icon_message)
                                error(R.mipmap.home_icon_message)
                            }
                        }
                        logoElement.sweepImage?.let { scan ->
                            mBinding.ivHomeScan.load(scan) {
                                placeholder(R.mipmap.home_icon_scan)
                                error(R.mipmap.home_icon_scan)
                            }
                        }
                    }
                }

                //搜索热点
                1L -> {
                    // Hot-search words arrive as one comma-separated string. For example, "a,b,c"
                    // gives three entries and starts flipping, while "a" alone is shown without
                    // flipping.
                    it.displayText?.let { text ->
                        val value = text.value
                        if (value != null) {
                            text.position?.let { position ->
                                mSearchFlipperAdapter.textViewGravity = position.toInt()
                            }
                            val split = value.split(",")
                            mSearchFlipperAdapter.hotList = split as MutableList<String>
                            mSearchFlipperAdapter.notifyDataSetChanged()
                            if (split.size > 1)
                                mBinding.hotSearchViewFlipper.startFlipping()
                        }
                    }
                }

                //菜单
                7L -> source.add(HomeMenu(it))
                //优惠券
                9L -> source.add(HomeCoupon(it))
                //banner
                11L -> source.add(HomeBanner(it))
                //秒杀
                20L -> source.add(HomeSeckill(it))
                //特殊区域
                15L -> source.add(HomePatchArea(it))
                //品牌栏
                18L -> source.add(HomeBrand(it))
                //猜你喜欢
                19L -> mRecommendId = it.elementId
                //魔方
                27L -> source.add(HomeMagicCube(it))
                //新优惠券
                28L -> source.add(HomeNewCoupon(it))

            }
        }
        // setNewInstance replaces the whole list, so feed items from earlier pages are dropped on
        // refresh. The feed then restarts at mPage, which every index request path leaves at 1.
        mAdapter.setNewInstance(source)
        getRecommendGoodsList()
    }

    /**
     * 猜你喜欢
     */
    private fun handleRecommendData(it: PageBean<Element>) {
        // Feed elements are mapped by componentId: 0 becomes a topic card, 11 a goods card, and
        // any other value or null is skipped. For example, a page with componentIds [0, 11, 5]
        // appends two items.
        val source = arrayListOf<IHomeRecommendType>()
        it.items?.map {
            if (it?.componentId == 0) {
                source.add(HomeFeedTopic(it))
            } else if (it?.componentId == 11) {
                source.add(HomeFeedGoods(it))
            }
        }

        // addData appends after the existing items, so the feed grows below the index modules.
        mAdapter.addData(source)
    }

    private fun initBus() {
        // A login_event of 1 hides the bottom login bar and fetches the unread count; any other
        // value shows the bar again.
        EventBus.with<Int>("login_event").observe(viewLifecycleOwner, Observer {
            if (it == 1) {
                mBinding.flBottomLogin.visibility = View.GONE
                getNewMessage()
            } else
                mBinding.flBottomLogin.visibility = View.VISIBLE

        })
        // Any message-count update event fetches the badge state again; getNewMessage itself skips
        // logged-out users.
        EventBus.with<String>("update_message_count")
            .observe(this, Observer {
                getNewMessage()
            })
    }

    private fun initFlipper() {
        // The adapter starts empty; the hot-search module fills hotList once the index arrives.
        mSearchFlipperAdapter = FlipperAdapter(requireContext())
        mSearchFlipperAdapter.onItemClickListener = object : FlipperAdapter.OnItemClickListener {
            // Tapping a flipping word starts a search for that word and logs the click as coming
            // from the home page.
            override fun onItemClickListener(content: String) {
                RouterActivityStart.startSearchActivity(content)
                AnalyseUtil.searchClickEvent("首页")
            }

        }
        mBinding.hotSearchViewFlipper.adapter = mSearchFlipperAdapter
        // Each new word slides up from 20dp below to its place in 400 ms, while the old word
        // slides from its place to 20dp above.
        val `in` = ObjectAnimator.ofFloat(
            mBinding.hotSearchViewFlipper, "translationY",
            DisplayUtil.dp2px(20f).toFloat(), 0f
        )
        val out = ObjectAnimator.ofFloat(
            mBinding.hotSearchViewFlipper, "translationY", 0f,
            -DisplayUtil.dp2px(20f).toFloat()
        )
        `in`.setDuration(400)
        out.setDuration(400)
        mBinding.hotSearchViewFlipper.inAnimation = `in`
        mBinding.hotSearchViewFlipper.outAnimation = out
    }

    private fun initListener() {
        mBinding.tvBottomLogin.click {
            UserManager.toLogin(requireActivity())
        }
        mBinding.searchContent.click {
            // The search box opens search with the word the flipper is showing at that moment.
            val currentItem = mSearchFlipperAdapter.currentItem
            RouterActivityStart.startSearchActivity(currentItem)
        }
        mBinding.ivHomeScan.click {
            // If the camera permission is already granted, the scanner opens directly. Otherwise a
            // dialog explains why it is needed, and the request is made only when the user
            // confirms. A refusal leads to a second dialog that opens the app settings.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                ScanActivity.start(requireActivity())
            } else {
                ConfirmOrCancelDialog.Build(requireActivity())
                    .setTip("使用扫一扫功能需要获取相机权限")
                    .setRightOnClickListener {
                        rxPermissions = RxPermissions(this)
                        // The request emits true once the permission is granted and false if it is
                        // refused.
                        rxPermissions?.request(Manifest.permission.CAMERA)?.subscribe {
                            if (it) {
                                ScanActivity.start(requireActivity())
                            } else {
                                AlertDialog.Builder(requireContext()).setMessage("您的照相机权限尚未开启，会影响您的正常使用，请开启相机功能")
                                    .setPositiveButton(
                                        "去设置"
                                    ) { dialog, which ->
                                        AppUtils.startSetting(requireContext())
                                    }
                                    .show()
                            }

                        }
                    }
                    .createDialog().show()
            }
        }
        mBinding.rlMessageCenter.click {
            if (UserManager.isLogin()) {
                MessageListActivity.start(requireActivity())
            } else {
                UserManager.toLogin(requireActivity())
            }
        }

        // Scrolls back to adapter position 0, which is the space header.
        mBinding.ivToTop.click {
            mLayoutManager.smoothScrollToPosition(mBinding.mainRecyclerView,null,0)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reads mBinding, so it must be set here before initView runs.
        mBinding = HomeFragmentHomePageBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Retry from the error view resets the page and requests the index and the count again. The
     * observers attached in lazyLoadData deliver the results.
     */
    override fun onReloadData() {
        super.onReloadData()
        mPage = 1
        getHomeIndexData()
        getNewMessage()
    }

    override fun getPageName(): String {
        return "首页推荐主页"
    }

    /**
     * The adapter footer drives paging: it loads automatically near the end of the list, but not
     * while the list is shorter than the screen. Each trigger goes through onLoadMore.
     */
    private fun initLoadMore(){
        //上拉加载更多
        mAdapter.loadMoreModule?.let {
            it.loadMoreView = LoadMoreView()
            it.setOnLoadMoreListener {
                mIsRefresh = false
                onLoadMore()
            }
            it.isAutoLoadMore = true
            it.isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // 主adapter，数据为混合型
        mAdapter = ProviderHomeAdapter(activity,this)
        //添加第一列分割线的空View
        mAdapter.addHeaderView(initSpaceHeaderView())
        //开启上啦加载更多
        initLoadMore()
        //预加载item数量
        mBinding.mainRecyclerView.setItemViewCacheSize(20)
        // A grid with two spans; the lookup below decides which items take the full width.
        mLayoutManager = GridLayoutManager(activity, 2)
        mBinding.mainRecyclerView.layoutManager = mLayoutManager
        mBinding.mainRecyclerView.adapter = mAdapter
        mBinding.mainRecyclerView.addItemDecoration(HomeItemDecoration(10f))
        //关闭嵌套滑动
        mBinding.mainRecyclerView.isNestedScrollingEnabled = false
        //栅格变化时Span变化
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The header (index below 0) and the footer (index past the data) take full width.
            // Example: with one header, position 3 maps to data[2]; if its itemType is 13 or 15 it
            // takes one span, so two such cards sit side by side.
            override fun getSpanSize(position: Int): Int {
                val index = position - mAdapter.headerLayoutCount
                return when {
                    index < 0 -> 2
                    index >= mAdapter.data.size -> 2
                    else -> {
                        when (mAdapter.data[index].itemType) {
                            13 -> {
                                1
                            }
                            15 -> {
                                1
                            }
                            else -> {
                                2
                            }
                        }
                    }
                }
            }

        }
        // The refresh layout's own load-more is switched off, so paging runs through the adapter
        // footer. The listener set below fires only if that is switched on again.
        mBinding.mainRefreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh starts again from page 1 and rebuilds the whole page from a fresh index.
        mBinding.mainRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mPage = 1
            getHomeIndexData()
            getNewMessage()
        }
        mBinding.mainRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            mPage += 1
            getRecommendGoodsList()
        }
        // Two-level pull stays off until an index contains the second-floor module.
        mBinding.header.setEnableTwoLevel(false)
        mBinding.header.setOnTwoLevelListener {
            // Once the second floor opens, its target topic launches after 800 ms and the header
            // closes at 1500 ms, so the page is back in its normal state on return.
            mBinding.header.postDelayed(Runnable {
                    mSecondFloorModel?.targetAction?.let {
                        RouterActivityStart.startTopicActivity(it.value)
                    }
            },800)
            mBinding.header.postDelayed(Runnable {
                mBinding.header.finishTwoLevel()
            },1500)
            true
        }
        // The helper is built after the recycler and refresh layouts are set up, because it hooks
        // into their scroll and pull-down events.
        mScrollHelper = HomeScrollHelper(mBinding, requireActivity())
        mScrollHelper.initLayout()
        mScrollHelper.syncRecyclerViewScroll(mBinding.mainRecyclerView)
        mScrollHelper.syncRefreshPullDown(mBinding.mainRefreshLayout)

    }

    /**
     * 添加第一列分割线的空View
     */
    private fun initSpaceHeaderView(): View {
        // The empty header is inflated without a parent, and the span lookup gives it the full
        // row.
        val binding = HomeLayoutSpaceHeaderBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun onLoadMore() {
        // Moves to the next page; the failure callback in getRecommendGoodsList steps it back.
        mPage += 1
        getRecommendGoodsList()
    }

    override fun onResume() {
        super.onResume()
    }
}
