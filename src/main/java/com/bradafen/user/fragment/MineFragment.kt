/*
 * Builds the user's personal page: a refresh layout around a two-column RecyclerView whose header
 * is a separately inflated top section with order counters, card and points values, and whose body
 * holds server-configured modules followed by a paged recommendation feed. Data arrives as
 * LiveData from MineViewModel and OrderViewModel. Most loaders check login first and write results
 * straight into the bindings. lazyLoadData does the first load and registers the feed observers,
 * pull-to-refresh repeats the loads from page 1, and load-more advances mPage. EventBus channels
 * for login, logout, profile, order and message changes re-run the matching loaders so the page
 * follows changes made on other screens.
 */
package com.bradafen.user.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.model.UserInfo
import com.bradafen.common.utils.OrderStatusEnum
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.user.activity.HistoryOrderActivity
import com.bradafen.user.activity.RefundListActivity
import com.bradafen.user.activity.SettingActivity
import com.bradafen.user.activity.SingleCardActivity
import com.bradafen.user.activity.YufuIntegralActivity
import com.bradafen.user.adapter.ProviderMineAdapter
import com.bradafen.user.databinding.FragmentMineBinding
import com.bradafen.user.databinding.UserLayoutTopContentBinding
import com.bradafen.user.model.IMineType
import com.bradafen.user.model.MineBanner
import com.bradafen.user.model.MineCommonType
import com.bradafen.user.model.MineFeedGoods
import com.bradafen.user.model.MineFeedTitle
import com.bradafen.user.model.MineFeedTopic
import com.bradafen.user.viewmodel.MineViewModel
import com.bradafen.user.viewmodel.OrderViewModel
import com.bradafen.common.widget.CommonGoodsItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bradafen.common.router.RouterActivityStart as Router

/**
 * 我的
 */
@NBSInstrumented
@Route(path = "/user/User")
class MineFragment : LazyFragment() {

    private lateinit var mBinding: FragmentMineBinding
    private val mViewModel: MineViewModel by viewModel()
    private val mOrderViewModel: OrderViewModel by viewModel()
    /**
     * Inflated in onCreateView but not added to the fragment layout directly; initRecyclerView
     * adds its root as the adapter header, so it scrolls with the list.
     */
    private lateinit var mTopContentBinding: UserLayoutTopContentBinding

    /**
     * Feed page index. 1 means a first page (refresh) and larger values mean load-more; the
     * likeLiveData observer reads it to choose the finish call and whether to add the feed title.
     */
    private var mPage: Int = 1
    /**
     * Preference key for the guide bar. True or absent shows the bar, and tapping the guide link
     * stores false so it stays hidden.
     */
    private var xiKaGuide: String = "key_xika_guide"

    /**
     * Created in initRecyclerView; every path that touches the list needs that call to have run
     * first.
     */
    private lateinit var mAdapter: ProviderMineAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        mBinding = FragmentMineBinding.inflate(layoutInflater, container, false)
        // Both bindings are inflated here so that initRecyclerView, called from onViewCreated, can
        // attach the header root.
        mTopContentBinding = UserLayoutTopContentBinding.inflate(layoutInflater, container, false)
        val root = mBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the status-bar placeholder view so the page content starts below the system bar.
        ImmersionBar.setTitleBar(this, mBinding.viewStatusBar)
        // initRecyclerView runs first so mAdapter and the header exist before any refresh or bus
        // callback can reach them.
        initRecyclerView()
        initListener()
        initBus()
        
        // The default true shows the guide until the user dismisses it once.
        if (SpUtils.getBoolean(xiKaGuide, true) == true) {
            mBinding.llXikaGuide.visibility = View.VISIBLE
        } else {
            mBinding.llXikaGuide.visibility = View.GONE
        }
    }

    /**
     * Does nothing when logged out. An empty or "0" count hides the badge with INVISIBLE, which
     * keeps its layout space; a count such as "3" shows the badge with that text.
     */
    private fun getNewMessage() {
        if (UserManager.isLogin()) {
            mViewModel.getCountNewMessage().observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty() || it == "0") {
                    mBinding.tvMessageNum.visibility = View.INVISIBLE
                } else {
                    mBinding.tvMessageNum.apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
            }
        }
    }

    /**
     * Requests one page of recommendations for the current mPage; the result is not returned here
     * but arrives through likeLiveData, observed in lazyLoadData.
     */
    private fun getRecommendList() {
        mViewModel.getLikeList(RecommendReqEnum.MINE.code, mPage)
    }

    /**
     * Rebuilds the module list from scratch, replaces the adapter data, then requests the feed so
     * its items are appended after the modules.
     */
    private fun getUcList() {
        mViewModel.getUcList().observe(viewLifecycleOwner) {
            val mineData = ArrayList<IMineType>()

            // One MineBanner gathers the modules with element ids 3 and 5 into a single row,
            // placed where the first of the two appears. Example: ids [7 with componentId 0, 5, 3]
            // give [MineCommonType, MineBanner] with both banner slots filled.
            val bannerModule = MineBanner()
            it.forEach { module ->
                when (module.elementId) {
                    3L -> {
                        bannerModule.bannerModule = module
                        // The contains check keeps the shared banner from being added a second
                        // time when both ids are present.
                        if (!mineData.contains(bannerModule)) {
                            mineData.add(bannerModule)
                        }
                    }
                    5L -> {
                        bannerModule.functionModule = module
                        if (!mineData.contains(bannerModule)) {
                            mineData.add(bannerModule)
                        }
                    }

                    else -> {
                        // Other modules are kept only when componentId is 0; any other componentId
                        // is dropped.
                        if (module.componentId == 0) {
                            mineData.add(MineCommonType(module))
                        }
                    }
                }
            }

            // setNewInstance discards the old list, including feed items from earlier pages, which
            // is why refresh resets mPage to 1 before calling this.
            mAdapter.setNewInstance(mineData)

            getRecommendList()
        }
    }

    /**
     * Fills the single-card and points values in the header; when logged out it returns without a
     * request, so the values keep their current text.
     */
    @SuppressLint("SetTextI18n")
    private fun getYufuIntegralBankNum() {
        if (UserManager.isLogin()) {
            mViewModel.getMineIntegralCardNum().observe(viewLifecycleOwner) {
                mTopContentBinding.tvSingleCardValue.text = it.singleCardNums
                mTopContentBinding.tvYufuIntegralValue.text = it.integralBalance
            }
        }
    }

    /**
     * All listeners are bound to the view lifecycle, so they stop when the view is destroyed. Each
     * channel re-runs only the loaders whose data that event can change.
     */
    private fun initBus() {
        EventBus.with<String>("update_message_count").observe(viewLifecycleOwner) {
            getNewMessage()
        }
        EventBus.with<String>("add_single_card_success").observe(viewLifecycleOwner) {
            getYufuIntegralBankNum()
        }
        EventBus.with<Int>("order_status_update_event")
            .observe(viewLifecycleOwner) {
                updateOrderCount()
        }
        EventBus
            .with<String>("order_success_event")
            .observe(viewLifecycleOwner) {
                updateOrderCount()
                getYufuIntegralBankNum()
        }

        //监听登录成功以及退出登录
        EventBus.with<Int>("login_event").observe(viewLifecycleOwner) {
            // 1 is handled as a login and reloads each logged-in section; 2 clears them; any other
            // value is ignored.
            when (it) {
                1 -> {
                    updateOrderCount()
                    getYufuIntegralBankNum()
                    getNewMessage()

                    // Without a nickname the masked mobile number is shown; if the mobile is also
                    // null the name text becomes null.
                    if(TextUtils.isEmpty(UserManager.sUserInfo?.nickname)) {
                        val userInfo: UserInfo? = UserManager.sUserInfo
                        mBinding.tvUserName.text = userInfo?.mobile?.let { SpaceStrUtils.hideMobilePhone4(it) }
                    } else {
                        mBinding.tvUserName.text = UserManager.sUserInfo?.nickname
                    }

                }
                2 -> {
                    // Badges are hidden and their text cleared; updateOrderCount sets both again
                    // after the next login.
                    mTopContentBinding.tvNoPayNum.visibility = View.INVISIBLE
                    mTopContentBinding.tvNoSendNum.visibility = View.INVISIBLE
                    mTopContentBinding.tvNoReceiveNum.visibility = View.INVISIBLE
                    mTopContentBinding.tvAfterSalesNum.visibility = View.INVISIBLE

                    mTopContentBinding.tvNoPayNum.text = ""
                    mTopContentBinding.tvNoSendNum.text = ""
                    mTopContentBinding.tvNoReceiveNum.text = ""
                    mTopContentBinding.tvAfterSalesNum.text = ""

                    //积分、卡包以及单卡数量置为0
                    mTopContentBinding.tvYufuIntegralValue.text = "0"
                    mTopContentBinding.tvCardbagValue.text = "0"
                    mTopContentBinding.tvSingleCardValue.text = "0"

                    mBinding.tvMessageNum.visibility = View.INVISIBLE
                    mBinding.tvMessageNum.text = "0"

                    //用户名置为默认
                    mBinding.tvUserName.text = "登录/注册"
                }
            }
        }

        //监听用户名字是否有修改
        EventBus.with<Int>("update_userinfo_event").observe(viewLifecycleOwner) {
            // Only value 1 refreshes the name, using the same nickname-or-masked-mobile rule as
            // the login branch.
            if (it == 1) {
                if(TextUtils.isEmpty(UserManager.sUserInfo?.nickname)) {
                    mBinding.tvUserName.text = SpaceStrUtils.hideMobilePhone4(UserManager.sUserInfo?.mobile.toString())
                } else {
                    mBinding.tvUserName.text = UserManager.sUserInfo?.nickname
                }
            }
        }
    }

    /**
     * Most entry points in the header and top bar open their screen only when logged in and
     * otherwise start login; the avatar and name only have the login branch.
     */
    private fun initListener() {
        mBinding.run {
            tvXikaGuide.click {
                // Storing false before hiding keeps the guide hidden on later visits too.
                SpUtils.putBoolean(xiKaGuide, false)
                llXikaGuide.visibility = View.GONE
            }
        }

        mTopContentBinding.run {
            //历史订单
            rlHistoryOrder.click {
                if (UserManager.isLogin()) {
                    HistoryOrderActivity.startHistoryActivity(requireContext())
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            llAfterSales.click {
                if (UserManager.isLogin()) {
                    RefundListActivity.start(requireContext())
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            llSingleCard.click {
                if (UserManager.isLogin()) {
                    SingleCardActivity.start(requireContext())
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            rlMyorder.click {
                if (UserManager.isLogin()) {
                    // The order screen opens on the tab given by the status code: all here, then
                    // unpaid, unshipped and unreceived below.
                    Router.startOrderActivity(OrderStatusEnum.ORDER_ALL.code)
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            llNoPay.click {
                if (UserManager.isLogin()) {
                    Router.startOrderActivity(OrderStatusEnum.ORDER_NONPAYMENT.code)
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            llNoSend.click {
                if (UserManager.isLogin()) {
                    Router.startOrderActivity(OrderStatusEnum.ORDER_NONDELEVER_GOODS.code)
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            llNoReceive.click {
                if (UserManager.isLogin()) {
                    Router.startOrderActivity(OrderStatusEnum.ORDER_NONRECEIVE.code)
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }


            llIntegral.click {
                if (UserManager.isLogin()) {
                    YufuIntegralActivity.startMyYufuIntegralActivity(requireContext())
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }
        }

        mBinding.run {
            rlMessageCenter.click {
                if (UserManager.isLogin()) {
                    Router.startMessageListActivity()
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            ivSetting.click {
                if (UserManager.isLogin()) {
                    SettingActivity.startSettingActivity(requireContext())
                } else {
                    UserManager.toLogin(requireActivity())
                }
            }

            ivHeader.click {
                if (!UserManager.isLogin()) {
                    UserManager.toLogin(requireActivity())
                }
            }

            tvUserName.click {
                if (!UserManager.isLogin()) {
                    UserManager.toLogin(requireActivity())
                }
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Reset to page 1 before getUcList, because getUcList replaces the list and
                    // then requests the feed, and the feed observer treats page 1 as a refresh.
                    mPage = 1
                    updateOrderCount()
                    getYufuIntegralBankNum()
                    getNewMessage()
                    getUcList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Advances the page and requests only the feed; modules are not reloaded, and
                    // the likeLiveData observer appends the results.
                    mPage = mPage.inc()
                    getRecommendList()
                }

            })
        }
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(requireContext(),2)
        // The grid has 2 spans and adapter position 0 is the header, so position p reads data
        // index p-1. Item types 3 and 4 take one span (two per row); all other types, the header
        // and positions past the data take the full width. Example: position 5 reads data[4], and
        // itemType 4 gives span 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position 0 is the header view
                val lastPosition = position - 1
                if (lastPosition < 0 || lastPosition >= mAdapter.data.size) {
                    return 2
                }
                return when (mAdapter.data[lastPosition].itemType) {
                    3, 4 -> 1
                    else -> 2
                }
            }
        }
        mBinding.recyclerviewMine.layoutManager = layoutManager
        mBinding.recyclerviewMine.addItemDecoration(CommonGoodsItemDecoration(16f))
        // mAdapter is assigned after the lookup object that reads it is created; the lookup only
        // reads it when layout runs.
        mAdapter = ProviderMineAdapter(requireActivity(), this)
        // Adding the header shifts every data item by one adapter position, which the span lookup
        // above accounts for.
        mAdapter.addHeaderView(mTopContentBinding.root)
        mBinding.recyclerviewMine.adapter = mAdapter
    }

    /**
     * 刷新订单数量
     */
    private fun updateOrderCount() {
        // Logged-out calls do nothing. A zero count hides its badge with INVISIBLE but still
        // writes "0" as its text; waitPayCount 2 shows "2".
        if (UserManager.isLogin()) {
            mOrderViewModel.orderCount().observe(viewLifecycleOwner) {
                mTopContentBinding.tvNoPayNum.visibility =
                    if (it.waitPayCount == 0) View.INVISIBLE else View.VISIBLE
                mTopContentBinding.tvNoSendNum.visibility =
                    if (it.waitSendCount == 0) View.INVISIBLE else View.VISIBLE
                mTopContentBinding.tvNoReceiveNum.visibility =
                    if (it.waitReceiveCount == 0) View.INVISIBLE else View.VISIBLE
                mTopContentBinding.tvAfterSalesNum.visibility =
                    if (it.afterSalesCount == 0) View.INVISIBLE else View.VISIBLE

                mTopContentBinding.tvNoPayNum.text = it.waitPayCount.toString()
                mTopContentBinding.tvNoSendNum.text = it.waitSendCount.toString()
                mTopContentBinding.tvNoReceiveNum.text = it.waitReceiveCount.toString()
                mTopContentBinding.tvAfterSalesNum.text = it.afterSalesCount.toString()
            }
        }
    }

    /**
     * First data load: sets the name, runs each loader, then registers the feed and error
     * observers, which stay active for the view's lifetime.
     */
    override fun lazyLoadData() {
        if (UserManager.isLogin()) {
            if(TextUtils.isEmpty(UserManager.sUserInfo?.nickname)) {
                mBinding.tvUserName.text = SpaceStrUtils.hideMobilePhone4(UserManager.sUserInfo?.mobile.toString())
            } else {
                mBinding.tvUserName.text = UserManager.sUserInfo?.nickname
            }
        } else {
            // Logged-out label, the same text the logout branch writes.
            mBinding.tvUserName.text = "登录/注册"
        }

        updateOrderCount()
        getYufuIntegralBankNum()
        getNewMessage()
        getUcList()

        // If the module list fails, the feed is still requested so the list is not left empty
        // below the header.
        mViewModel.ucListErrorLiveData.observe(viewLifecycleOwner) {
            getRecommendList()
        }

        // Page 1 ends the refresh animation and starts the feed with a title row built from the
        // response component; later pages end load-more instead.
        mViewModel.likeLiveData.observe(viewLifecycleOwner) {
            val mineFeedData = ArrayList<IMineType>()
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh()
                it?.component?.let { componentBean ->
                    mineFeedData.add(MineFeedTitle(componentBean))
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }

            // Null items are skipped; componentId 0 becomes a topic row and 11 a goods row, and
            // any other id is dropped.
            it?.pageResult?.items?.forEach { element ->
                element?.let { item ->
                    when (item.componentId) {
                        0 -> mineFeedData.add(MineFeedTopic(item))
                        11 -> mineFeedData.add(MineFeedGoods(item))
                    }
                }
            }
            // Always appended: in the refresh path getUcList has already replaced the list before
            // requesting page 1, so page 1 lands right after the modules.
            mAdapter.addData(mineFeedData)
            // A null or empty item list marks the end of the feed and stops further load-more.
            mBinding.refreshLayout.setNoMoreData(it?.pageResult?.items.isNullOrEmpty())
        }
        // Both finish calls are made because the failed request may have been either a refresh or
        // a load-more.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun getPageName() = "我的页面"

    override fun onResume() {
        // The session begin and end calls wrap super.onResume(); the super call has to stay
        // between them.
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        // Same pattern as onResume: the start session calls wrap super.onStart().
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }
}
