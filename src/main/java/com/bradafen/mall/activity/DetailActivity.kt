/*
 * Shows the detail page for one goods item, keyed by an SPU id that ARouter injects, as a
 * two-column list: banner, info, shop and image rows, then paged recommendations. onCreate wires
 * the list, tabs, observers and buttons, and initData starts the cart-count and detail requests.
 * The detail reply fills the list, then starts the merchant and default-SKU requests, which patch
 * rows already in the adapter. mGoodsDetailBean, mAddressBean, mGoodsSkuInfo and skuId are shared
 * state; dialog callbacks, bus events and view-model replies all read and overwrite it. The info
 * row at position 1 is redrawn with a small payload whenever one of these values changes.
 */
package com.bradafen.mall.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.umeng.socialize.UMShareAPI
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.extension.dp2px
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.dialog.AddressChoiceDialog
import com.bradafen.common.dialog.CallPhoneBottomFragment
import com.bradafen.common.dialog.ShareBottomFragment
import com.bradafen.common.extension.msg
import com.bradafen.common.http.Url
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.CommonRecommendBean
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.model.GoodsSkuSpecInfo
import com.bradafen.common.model.GoodsSkuSpecValueRes
import com.bradafen.common.model.MerchantBean
import com.bradafen.common.model.OrderSkuBO
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.model.item.GoodDetailSpecList
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.UserManager
import com.bradafen.common.widget.LoadMoreView
import com.bradafen.mall.R
import com.bradafen.mall.adapter.ProviderGoodsDetailAdapter
import com.bradafen.mall.databinding.MallActivityProductDetailBinding
import com.bradafen.mall.dialog.GoodsChoiceDialog
import com.bradafen.mall.dialog.GoodsOutOfStockDialog
import com.bradafen.mall.model.GoodsBannerModel
import com.bradafen.mall.model.GoodsEmptyModel
import com.bradafen.mall.model.GoodsImgModel
import com.bradafen.mall.model.GoodsImgTitleModel
import com.bradafen.mall.model.GoodsInfoModel
import com.bradafen.mall.model.GoodsRecommendModel
import com.bradafen.mall.model.GoodsRecommendTitleModel
import com.bradafen.mall.model.GoodsShopModel
import com.bradafen.mall.model.GoodsTopicModel
import com.bradafen.mall.model.IGoodsDetailType
import com.bradafen.mall.model.TabEntity
import com.bradafen.mall.model.request.GoodSkuSpecRequest
import com.bradafen.mall.model.request.GoodsDeliveryFeeRequest
import com.bradafen.mall.model.request.GoodsSkuRequest
import com.bradafen.mall.viewmodel.GoodsDetailViewModel
import com.bradafen.mall.widget.GoodsDetailItemDecoration
import com.bradafen.ui.tablayout.listener.CustomTabEntity
import com.bradafen.ui.tablayout.listener.OnTabSelectListener
import java.util.ArrayList
import kotlin.collections.mutableMapOf
import kotlin.Pair
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Routed at /goods/detail; as the adapter's ActionListener it receives the rows' requests for
 * choosing an address, choosing a spec and applying for a card.
 */
@NBSInstrumented
@Route(path = "/goods/detail")
class DetailActivity : BaseActivity(), ProviderGoodsDetailAdapter.ActionListener {

    private val mViewModel: GoodsDetailViewModel by viewModel()

    private lateinit var mBinding: MallActivityProductDetailBinding

    /**
     * Filled by ARouter.inject in onCreate from the route extras; it stays "0" when the caller
     * passes none. It keys every detail, merchant, SKU and fee request and the share link.
     */
    @Autowired
    @JvmField
    var mSpuId: String = "0"

    /**
     * Passed through unchanged to the add-cart request and to each OrderSkuBO built for buying.
     */
    @Autowired
    @JvmField
    var mAddFrom: String? = null

    /*是否是刷新数据*/
    private var mIsRefresh = true

    private lateinit var mAdapter: ProviderGoodsDetailAdapter

    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Each of these dialogs is built on first use and then reused, except the address dialog,
     * which getAddressList rebuilds on every call.
     */
    private var mGoodsChoiceDialog: GoodsChoiceDialog? = null

    private var mGoodsOutOfStockDialog: GoodsOutOfStockDialog? = null

    private var mAddressChoiceDialog: AddressChoiceDialog? = null

    /**
     * Recommendation page index: it starts at 0, is never reset, and onLoadMore increments it
     * before each request.
     */
    private var mPage = 0

    /**
     * Keeps the recommendation title row from being added more than once.
     */
    private var isAddCommendTitle = false

    /**
     * Last SKU reply, either the default one from getDefaultSelectSku or the spec-matched one from
     * getSku; its goodsSku drives the stock check, the spec text and the order line.
     */
    var mGoodsSkuInfo: GoodsSkuSpecInfo? = null

    /**
     * Quantity reported by the choice dialog; updateSelectSpecDes appends it to the spec text.
     */
    private var mChoiceSpecAmount = 1

    /**
     * Current delivery address, set from the detail reply, the bus events and the address dialog.
     * Its id goes into the fee, SKU and cart requests.
     */
    private var mAddressBean: AddressBean? = null

    private var mGoodsDetailBean: GoodsDetailBean? = null

    /**
     * Set once the error page is shown and never cleared; from then on the scroll handler leaves
     * the title bar and tabs alone.
     */
    private var isPageError = false

    /**
     * Only the first getSku call sends 1 as the request's second argument; every later call sends
     * 0.
     */
    private var isFirstGetSku = true

    /**
     * Rebuilt from scratch on every getSku call.
     */
    var specAndValueReqList: ArrayList<GoodSkuSpecRequest>? = null

    //sku id 选择规格后的skuId
    var skuId: Long = 0

    /**
     * Last cart count received; it is handed to the out-of-stock dialog each time that dialog is
     * shown.
     */
    private var cartCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Must run before initData, or mSpuId is still "0" when the detail request is built.
        ARouter.getInstance().inject(this)
        mBinding = MallActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setLoadSir(mBinding.rvList)
        // The loading state lasts until the detail observer calls showContent or showEmpty, or the
        // error observer shows the error page.
        showLoading()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The adapter and layout manager are lateinit, and the observers and bus handlers
        // registered below use them, so the list has to be set up first.
        initRecyclerView()
        // Three tabs, in the order the scroll listener and onTabSelect index them: 0, 1 and 2.
        mBinding.tabLayout.setTabData(createTabTitles())
        initData()
        initBus()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        // Releases the adapter before the base class tears the activity down.
        mAdapter.onDestroy()
        super.onDestroy()
    }

    private fun initData() {
        // getCartCount does nothing for guests; getGoodsData builds the whole list when its reply
        // arrives.
        getCartCount()
        getGoodsData()

        // Recommendation pages come back through likeLiveData; null values are ignored.
        mViewModel.likeLiveData.observe(this) {
            if (it != null)
                handleRecommendData(it)
        }

        // Any view-model error replaces the list with a single empty-state row carrying the
        // error's message.
        mViewModel.errorLiveData.observe(this) { throwable -> handleErrorPage(throwable.msg) }
    }

    private fun initBus() {
        // listen user login succeed
        EventBus.with<Int>("login_event").observe(this) { integer ->
            if (integer == 1) {
                // After a login (value 1) the cart count is fetched, and only the address and
                // stock state of the loaded detail are refreshed; the list rows are kept.
                getCartCount()
                updateGoodsData()
            }
        }

        val deleteAddresEvent = EventBus.with<Long>("delete_address_event")
        // Refreshes only when the deleted address id equals the detail's current address id; a
        // null current id never matches.
        deleteAddresEvent.observeForever(this) {
            if (mGoodsDetailBean?.memberAddress?.id != null && it == mGoodsDetailBean?.memberAddress?.id) {
                updateGoodsData()
            }
        }

        EventBus.with<AddressBean>("address_add_event").observe(this) {
            // A newly added address is taken only when the page has none yet. Example: the user
            // had no address and adds one, so it becomes current, the info row redraws and the fee
            // is requested. If an address is already set, the event is ignored.
            if (mAddressBean == null) {
                mAddressBean = it
                mGoodsDetailBean?.memberAddress = it
                mAdapter.notifyItemChanged(1, 2)
                getGoodsDeliveryFee()
            }
        }

        EventBus.with<AddressBean>("address_refresh_event").observe(this) {
            // An edited address replaces the current one only when the ids match, so edits to
            // other addresses leave the page unchanged.
            if (mAddressBean != null && mAddressBean?.id == it.id) {
                mAddressBean = it
                mGoodsDetailBean?.memberAddress = it
                mAdapter.notifyItemChanged(1, 2)
                getGoodsDeliveryFee()
            }
        }

        // Recounts the cart whenever this event arrives, whatever string it carries.
        EventBus.with<String>("detail_update_cart").observe(this){
            getCartCount()
        }
    }

    private fun initListener() {
        // Shows the loading dialog while the view model's loading flag is true and hides it when
        // the flag turns false.
        mViewModel.loadingLiveData.observe(this) { b ->
            if (b) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        mBinding.llBuyContent.click {
            // A logged-in user opens the choice dialog with action type 2. A guest goes to login
            // first, and on success the recommendations, cart count and detail state are reloaded.
            // The analytics event is logged in both cases.
            if (UserManager.isLogin()) {
                showGoodsChoiceDialog(2)
            } else {
                UserManager.toLogin(this@DetailActivity) {
                    getRecommendList()
                    getCartCount()
                    updateGoodsData()
                }
            }
            AnalyseUtil.goodsDetailClick("buyGoods", mSpuId,
                mGoodsDetailBean?.name ?: "")
        }

        mBinding.tvAddCart.click {
            if (UserManager.isLogin()) {
                // Opens the dialog only once the detail has loaded and its stockState is 1;
                // otherwise the click only logs analytics.
                if (mGoodsDetailBean != null && mGoodsDetailBean?.stockState == 1) {
                    showGoodsChoiceDialog(1)
                }
            } else {
                UserManager.toLogin(this@DetailActivity) {
                    getRecommendList()
                    getCartCount()
                    updateGoodsData()
                }
            }
            AnalyseUtil.goodsDetailClick("addCart", mSpuId,
                mGoodsDetailBean?.name ?: "")
        }

        // Both back buttons simply finish the activity, inside the instrumentation's click enter
        // and exit calls.
        mBinding.ivBack.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }

        mBinding.ivNormalBack.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }

        mBinding.llService.click {
            // merchant.contactMobile is filled only by getMerchantInfo, so before that reply
            // arrives the click only logs analytics.
            if (mGoodsDetailBean != null && mGoodsDetailBean?.merchant != null && mGoodsDetailBean?.merchant?.contactMobile != null) {
                val phone = mGoodsDetailBean?.merchant?.contactMobile
                CallPhoneBottomFragment.callPhone(
                    supportFragmentManager,
                    "联系客服", phone!!)
            }
            AnalyseUtil.goodsDetailClick("callService", mSpuId,
                mGoodsDetailBean?.name ?: "")
        }

        mBinding.rlCart.click {
            RouterActivityStart.startCartActivity(this)
            AnalyseUtil.goodsDetailClick("goCart", mSpuId,
                mGoodsDetailBean?.name ?: "")
        }

        // Both share icons run the same share().
        mBinding.ivShare.click { share() }

        mBinding.ivNormalShare.click { share() }
    }

    private fun initRecyclerView() {
        mAdapter = ProviderGoodsDetailAdapter(this, this)
        // Configured before the adapter is attached to the list.
        initLoadMore()
        mLayoutManager = GridLayoutManager(this, 2)
        mBinding.rvList.layoutManager = mLayoutManager
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.addItemDecoration(GoodsDetailItemDecoration(16f))
        // The grid has two columns. Rows of item type 8 or 9 take one column, so two sit side by
        // side; every other row, and any position past the data such as the load-more footer,
        // spans both.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < mAdapter.data.size) {
                    val type = mAdapter.data[position].getItemType()
                    // topic and recommend items take one column each
                    if (type == 8 || type == 9) 1 else 2
                } else {
                    2
                }
            }
        }

        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isPageError) {
                    return
                }
                val scrollY = recyclerView.computeVerticalScrollOffset()
                // The result is -1 when no item is fully visible; that case and positions past the
                // data end the handler early.
                val firstItem = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstItem < 0 || firstItem >= mAdapter.data.size) {
                    return
                }
                val minDistance = dp2px(80f)
                val maxDistance = dp2px(300f)
                if (scrollY.toFloat() > minDistance) {
                    mBinding.rvTitle.visibility = View.VISIBLE
                    // Worked example at a density where dp equals px: min is 80 and max 300, so
                    // scrollY 110 gives 110/220 = 0.5, and any scrollY of 220 or more is clamped
                    // to 1. At 80 or below the title is hidden with alpha 0.
                    var alpha = (scrollY.toFloat()) / (maxDistance - minDistance)
                    if (alpha > 1f) {
                        alpha = 1f
                    }
                    mBinding.rvTitle.alpha = alpha
                } else {
                    mBinding.rvTitle.visibility = View.GONE
                    mBinding.rvTitle.alpha = 0f
                }
                // Keeps the tab in step with the first fully visible row: view types 5 or 6 select
                // tab 1, 7 or 8 select tab 2, and anything else selects tab 0.
                val iType = mAdapter.getItemViewType(firstItem)
                when (iType) {
                    5, 6 -> {
                        mBinding.tabLayout.currentTab = 1
                        updateTabTextStyle(1)
                    }

                    7, 8 -> {
                        mBinding.tabLayout.currentTab = 2
                        updateTabTextStyle(2)
                    }

                    else -> {
                        mBinding.tabLayout.currentTab = 0
                        updateTabTextStyle(0)
                    }
                }
            }
        })

        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabTextStyle(position)
                when (position) {
                    // Each jump leaves a 200 px offset from the top of the list.
                    0 -> mLayoutManager.scrollToPositionWithOffset(0, 200)
                    1 -> {
                        // Scrolls to the first row of type 5, or the first row of type 7 for the
                        // last tab; when no such row exists, the list does not move.
                        for (i in mAdapter.data.indices) {
                            val type = mAdapter.data[i].getItemType()
                            if (type == 5) {
                                mLayoutManager.scrollToPositionWithOffset(i, 200)
                                break
                            }
                        }
                    }

                    else -> for (i in mAdapter.data.indices) {
                        val type = mAdapter.data[i].getItemType()
                        if (type == 7) {
                            mLayoutManager.scrollToPositionWithOffset(i, 200)
                            break
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun initLoadMore() {
        // When the adapter has no load-more module, paging is never set up and the recommendations
        // are not fetched by scrolling.
        if (mAdapter.loadMoreModule == null) {
            return
        }
        mAdapter.loadMoreModule?.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule!!.setOnLoadMoreListener {
            mIsRefresh = false
            onLoadMore()
        }
        mAdapter.loadMoreModule!!.isAutoLoadMore = true
        // Lets load-more fire even when the rows do not fill the screen, so a short detail page
        // still requests recommendations.
        mAdapter.loadMoreModule!!.isEnableLoadMoreIfNotFullPage = true
    }

    private fun onLoadMore() {
        // Because the increment comes first, the first load-more asks for page 1.
        mPage++
        getRecommendList()
    }

    override fun onReloadData() {
        super.onReloadData()
        // A reload requests the cart count and detail again; the like and error observers from
        // onCreate stay in place.
        getCartCount()
        getGoodsData()
    }

    private fun getRecommendList() {
        // The reply is handled by the likeLiveData observer registered in initData, not here.
        mViewModel.getLikeList(RecommendReqEnum.GOODS_DETAIL.code, mPage)
    }

    override fun choiceAddress() {
        // A guest is sent to login and nothing else happens. With no address, the add-address
        // screen opens. Otherwise the cached address dialog is shown, or the address list is
        // fetched to build it.
        if (!UserManager.isLogin()) {
            UserManager.toLogin(this)
            return
        }
        if (mGoodsDetailBean?.memberAddress == null) {
            RouterActivityStart.startAddAddressActivity()
        } else {
            if (mAddressChoiceDialog != null) {
                mAddressChoiceDialog!!.show()
            } else {
                getAddressList()
            }
        }
    }

    override fun choiceGoodsSpec() {
        // Checks run in order: off the shelf (publishStatus 0 or deleteStatus 1) shows a toast,
        // stockState 0 shows the out-of-stock dialog, and otherwise goods of type 1 open the
        // dialog with action 3 and all others with action 2.
        if (mGoodsDetailBean?.publishStatus == 0 || mGoodsDetailBean?.deleteStatus == 1) {
            showToast("商品已下架")
            return
        }
        if( mGoodsDetailBean?.stockState == 0) {
            showGoodsOutOfStockDialog()
            return
        }
        if (mGoodsDetailBean?.type == 1) showGoodsChoiceDialog(3) else showGoodsChoiceDialog(2)

    }

    override fun applyCard() {
        RouterActivityStart.startUserFuCreDitCard()
        AnalyseUtil.applyCardClick("商品详情")
    }

    private fun createTabTitles(): ArrayList<CustomTabEntity> {
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(TabEntity("商品"))
        mTabEntities.add(TabEntity("详情"))
        mTabEntities.add(TabEntity("更多"))
        return mTabEntities
    }

    private fun updateGoodsData() {
        // Requests the detail again but copies only the address and stock state into the loaded
        // bean, then redraws the info row with payload 2 and resets the bottom buttons. When no
        // bean is loaded yet, mAddressBean is still updated.
        val goodsData = mViewModel.getSpuDetail(mSpuId)
        goodsData.observe(this){ bean ->
            mGoodsDetailBean?.memberAddress = bean.memberAddress
            mAddressBean = bean.memberAddress
            mGoodsDetailBean?.stockState = bean.stockState
            mAdapter.notifyItemChanged(1, 2)
            initBottomBtn()
        }


    }

    private fun handleErrorPage(msg: String) {
        // Shows content rather than the loading state, switches to the static title bar whose
        // button finishes the activity, hides both the fading and the normal title rows, and
        // replaces the whole list with one empty row.
        showContent()
        isPageError = true
        mBinding.titleBar.visibility = View.VISIBLE
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.titleBar)
            .init()
        mBinding.rvTitle.visibility = View.GONE
        mBinding.titleBar.setOnTitleBarListener {
            finish()
        }
        mBinding.rvNormalTitle.visibility = View.GONE
        val list = arrayListOf<IGoodsDetailType>()
        list.add(GoodsEmptyModel(msg))
        mAdapter.setNewInstance(list)
    }

    private fun getAddressList() {
        val liveData = mViewModel.getAddressList()
        // Each reply builds a new dialog seeded with the current address. Picking an address makes
        // it current, redraws the info row with payload 2 and requests the delivery fee for it.
        liveData.observe(this) { addressBeans ->
            mAddressChoiceDialog =
                AddressChoiceDialog(this, mAddressBean, addressBeans
                ) { addressBean ->
                    mAddressBean = addressBean
                    mGoodsDetailBean?.memberAddress = addressBean
                    mAdapter.notifyItemChanged(1, 2)
                    getGoodsDeliveryFee()
                }
            mAddressChoiceDialog?.show()
        }
    }

    private fun getGoodsData() {
        val detailData = mViewModel.getSpuDetail(mSpuId)
        // A null reply shows a toast and the empty state. Otherwise the bean and its address are
        // stored first, because the bottom buttons, the rows and the default-SKU request read
        // them. The merchant request starts after handDetailData, so the shop row it patches
        // already exists.
        detailData.observe(this) { detailBean ->
            if(detailBean == null) {
                showToast("商品不存在")
                showEmpty()
                return@observe
            }
            showContent()
            mGoodsDetailBean = detailBean
            mAddressBean = mGoodsDetailBean?.memberAddress
            initBottomBtn()
            handDetailData(detailBean)
            getMerchantInfo()
            getDefaultSelectSku()
        }
    }
    private fun getMerchantInfo() {
        val merchantInfo = mViewModel.getSpuMerchant(mSpuId)
        // Writes the merchant into the bean and into every GoodsShopModel row, redrawing each one;
        // i tracks the row index by hand because the loop walks the items. A null reply changes
        // nothing.
        merchantInfo.observe(this) { bean: MerchantBean? ->
            if (bean != null) {
                mGoodsDetailBean?.merchant = bean
                val data = mAdapter.data
                var i = 0
                for (any in data) {
                    if (any is GoodsShopModel) {
                        val target = mAdapter.data[i]
                        (target as GoodsShopModel).merchantBean = bean
                        mAdapter.notifyItemChanged(i)
                    }
                    i++
                }
            }
        }
    }

    private fun getCartCount() {
        // Guests get no request, so the badge keeps whatever it showed before.
        if (!UserManager.isLogin()) {
            return
        }
        val cartData = mViewModel.getCartCount()
        cartData.observe(this){ integer ->
            mBinding.tvCartCount.text = "$integer"
            // Example: 3 shows "3"; 0 or a negative count hides the badge.
            if (integer <= 0) {
                mBinding.tvCartCount.visibility = View.GONE
            } else {
                mBinding.tvCartCount.visibility = View.VISIBLE
            }
            cartCount = integer
        }
    }

    private fun initBottomBtn() {
        mBinding.llBottom.visibility = View.VISIBLE
        // There are three layouts. Goods that are off the shelf get a disabled notice bar. Goods
        // whose type is not 1 get a buy button only, with no cart controls. Type 1 goods get the
        // cart controls, and when their stockState is 0 the out-of-stock dialog also opens,
        // add-cart turns grey and buy is hidden.
        if (mGoodsDetailBean?.publishStatus == 0 || mGoodsDetailBean?.deleteStatus == 1) {
            mBinding.llBookGoods.visibility = View.VISIBLE
            mBinding.llCartBuy.visibility = View.GONE
            mBinding.llBookGoods.isEnabled = false
            mBinding.tvGoBook.isEnabled = false
            mBinding.tvGoBook.text = "商品已下架"
            return
        }
        mBinding.llBookGoods.visibility = View.GONE
        mBinding.llCartBuy.visibility = View.VISIBLE
        if (mGoodsDetailBean?.type != 1) {
            mBinding.tvAddCart.visibility = View.GONE
            mBinding.rlCart.visibility = View.GONE
            mBinding.llBuyContent.setBackground(getDrawable(R.drawable.common_btn_primary_bg))
            return
        }
        mBinding.tvAddCart.visibility = View.VISIBLE
        mBinding.rlCart.visibility = View.VISIBLE
        mBinding.llBuyContent.setBackground(getDrawable(R.drawable.mall_go_buy_bg))
        if (mGoodsDetailBean?.stockState == 0) {
            showGoodsOutOfStockDialog()
            mBinding.tvAddCart.setBackground(getDrawable(R.drawable.mall_gray_round_bg))
            mBinding.llBuyContent.visibility = View.GONE
            return
        }
        mBinding.tvAddCart.setBackground(getDrawable(R.drawable.mall_add_cart_bg))
        mBinding.llBuyContent.visibility = View.VISIBLE
    }

    /**
     * 获取商品配送费
     */
    private fun getGoodsDeliveryFee() {
        // Without an address id, no fee request is made.
        if (mAddressBean?.id == null) {
            return
        }

        val request = GoodsDeliveryFeeRequest(mAddressBean?.id!!, mSpuId)
        val deliveryFeeData = mViewModel.getGoodsDeliveryFee(request)
        // The reply updates the fee text (info row payload 3) and the stock state. Stock 0 repeats
        // the out-of-stock handling of initBottomBtn; any other value restores both buttons. The
        // whole list is then redrawn.
        deliveryFeeData.observe(this){ bean ->
                mGoodsDetailBean?.deliveryFeeString = bean.deliveryFee
                mAdapter.notifyItemChanged(1, 3)
                if (bean.stockState == 0) {
                    showGoodsOutOfStockDialog()
                    mBinding.tvAddCart.setBackground(getDrawable(R.drawable.mall_gray_round_bg))
                    mBinding.llBuyContent.visibility = View.GONE
                    mGoodsDetailBean?.stockState = bean.stockState
                } else {
                    mBinding.tvAddCart.setBackground(getDrawable(R.drawable.mall_add_cart_bg))
                    mBinding.llBuyContent.visibility = View.VISIBLE
                    mGoodsDetailBean?.stockState = bean.stockState
                }
                mAdapter.notifyDataSetChanged()
        }
    }

    private fun showGoodsChoiceDialog(actionType: Int) {
        // Does nothing until the detail has loaded. The first call builds the dialog around the
        // current bean, and later calls only change its action type, so a bean loaded afterwards
        // does not reach the dialog.
        if (mGoodsDetailBean == null) {
            return
        }
        if (mGoodsChoiceDialog != null) {
            mGoodsChoiceDialog!!.setActionType(actionType)
            mGoodsChoiceDialog?.show()
        } else {
            mGoodsChoiceDialog =
                GoodsChoiceDialog(this, actionType, mGoodsDetailBean!!) { map ->
                    getSku(map)
                }
            mGoodsChoiceDialog?.setActionCallBack(object : GoodsChoiceDialog.ActionCallBack {
                override fun updateAmount(choiceSpecAmount: Int) {
                    mChoiceSpecAmount = choiceSpecAmount
                    updateSelectSpecDes()
                }

                override fun buy(buyGoodsAmount: Int) {
                    if (!UserManager.isLogin()) {
                        // getDefaultSelectSku only starts a request, so handleBuyGoods here uses
                        // the mGoodsSkuInfo and skuId held before that reply arrives.
                        UserManager.toLogin(this@DetailActivity) {
                            getCartCount()
                            getDefaultSelectSku()
                            handleBuyGoods(buyGoodsAmount)
                            mGoodsChoiceDialog?.dismiss()
                        }
                        return
                    }
                    handleBuyGoods(buyGoodsAmount)
                    mGoodsChoiceDialog?.dismiss()
                }

                override fun addCart(buyGoodsAmount: Int) {
                    if (!UserManager.isLogin()) {
                        UserManager.toLogin(this@DetailActivity) {
                            getCartCount()
                            getDefaultSelectSku()
                            handleAddCart(buyGoodsAmount)
                        }
                        return
                    }
                    handleAddCart(buyGoodsAmount)
                    mGoodsChoiceDialog?.dismiss()
                }
            })
            mGoodsChoiceDialog?.show()
        }
    }

    private fun showGoodsOutOfStockDialog() {
        // Does nothing until the detail has loaded. The dialog is built once around the bean and
        // reused, and every call refreshes its cart count.
        if (mGoodsDetailBean == null) {
            return
        }
        if (mGoodsOutOfStockDialog != null) {
            mGoodsOutOfStockDialog!!.show()
        } else {
            mGoodsOutOfStockDialog = GoodsOutOfStockDialog(this, mGoodsDetailBean!!)
            mGoodsOutOfStockDialog?.setActionCallBack(object :
                GoodsOutOfStockDialog.OutOfStockCallBack {
                override fun customerService() {
                    if (mGoodsDetailBean != null && mGoodsDetailBean?.merchant != null && mGoodsDetailBean?.merchant?.contactMobile != null) {
                        CallPhoneBottomFragment.callPhone(
                            supportFragmentManager,
                            "联系客服", mGoodsDetailBean!!.merchant!!.contactMobile!!)
                    }
                    AnalyseUtil.goodsDetailClick("callService", mSpuId,
                        mGoodsDetailBean?.name ?: "")
                }

                override fun goCart() {
                    RouterActivityStart.startCartActivity(this@DetailActivity)
                    AnalyseUtil.goodsDetailClick("goCart", mSpuId,
                        mGoodsDetailBean?.name ?: "")
                }

                // Closes this dialog and opens a freshly built address dialog, whose choice
                // triggers a new fee and stock check.
                override fun changeAddress() {
                    mGoodsOutOfStockDialog?.dismiss()
                    getAddressList()
                }
            })
            mGoodsOutOfStockDialog?.show()
        }
        mGoodsOutOfStockDialog!!.setCartCount(cartCount)
    }

    /**
     * 处理加入购物车
     * @param amount
     */
    private fun handleAddCart(amount: Int) {
        // skuId stays 0 until a getSku reply carries a goodsSku; the default-SKU request does not
        // set it.
        if (skuId <= 0) {
            showToast("没有商品")
            return
        }

        // Needs a known SKU with stock above 0.
        if (mGoodsSkuInfo?.goodsSku == null || mGoodsSkuInfo?.goodsSku?.stock!! <= 0) {
            ToastUtil.show("商品库存不足")
            return
        }

        val mAddCartData = mViewModel.addCart(
            amount,
            skuId,
            mAddressBean?.id,
            mAddFrom
        )
        // On each reply it shows a toast, recounts the cart and posts a sticky update_cart_event
        // with an empty string.
        mAddCartData.observe(this){ s ->
                showToast("已成功加入购物车")
                getCartCount()
                EventBus.with<String>("update_cart_event").postStickyData("")
        }

    }

    /**
     * 处理立即购买点击
     *
     * @param buyGoodsAmount
     */
    private fun handleBuyGoods(buyGoodsAmount: Int) {
            // Needs a positive skuId, SKU info and a loaded detail. It sends a single-item order
            // line with the price converted to Double, to the confirm-order screen along with the
            // detail type, the current address and an overseas flag that is true only when
            // ifOverseasTao is 1.
            if (skuId <= 0) {
                showToast("没有商品")
                return
            }

            if (mGoodsSkuInfo != null && mGoodsDetailBean != null) {
                val goodsSkuInfo = mGoodsSkuInfo?.goodsSku
                val list = ArrayList<OrderSkuBO>()
                val skuBO = OrderSkuBO()
                if (goodsSkuInfo != null) {
                    skuBO.num = buyGoodsAmount
                    skuBO.sellPrice = goodsSkuInfo.salePrice?.toDouble()
                    skuBO.skuId = goodsSkuInfo.id
                    skuBO.spuId = goodsSkuInfo.spuId
                    skuBO.addFrom = mAddFrom
                    list.add(skuBO)
                } else {
                    showToast("没有商品")
                    return
                }

                RouterActivityStart.startConfirmOrder(1, list, mGoodsDetailBean?.type, mAddressBean, mGoodsDetailBean?.ifOverseasTao == 1)
            } else {
                showToast("请选择商品类型")
            }

    }

    private fun share() {
        // Does nothing until the detail has loaded. The link is built from Url.BASE_WAP_URL and
        // mSpuId, and a missing title or image becomes an empty string.
        if (mGoodsDetailBean == null)
            return
            val fragment = ShareBottomFragment()
            fragment.setParams(mutableMapOf(
                Pair(
                    "url",
                    "${Url.BASE_WAP_URL}/good_detail?from=android&spuId=${mSpuId}"
                ),
                Pair("title", mGoodsDetailBean?.name ?: ""),
                Pair("imageUrl", mGoodsDetailBean?.headImageUrl ?: ""),
                Pair(
                    "description",
                    "我在星河优选平台发现了一个不错的商品，快来一起看看吧。"
                ),
            ))
            fragment.show(supportFragmentManager, "shareBottomFragment")
            AnalyseUtil.goodsDetailClick(
                "share", mSpuId,
                mGoodsDetailBean!!.name
            )
    }

    private fun handDetailData(entity: GoodsDetailBean) {
        // Row order is fixed: banner 0, info 1, shop 2. The notifyItemChanged(1, ...) calls rely
        // on the info row staying at position 1. The image title and image rows are added only
        // when content is not null. setNewInstance also drops any recommendations already loaded.
        val list = arrayListOf<IGoodsDetailType>()
        list.add(GoodsBannerModel(entity.headImageUrl.toString(), entity.imgsResList!!))
        list.add(GoodsInfoModel(entity))
        // The merchant starts null and is filled by getMerchantInfo.
        list.add(GoodsShopModel(null))
        if(entity.content != null) {
            list.add(GoodsImgTitleModel(""))
            list.add(GoodsImgModel(entity.content.toString()))
        }
        mAdapter.setNewInstance(list)
    }
        private fun handleRecommendData(entity: CommonRecommendBean) {
                val comBean = arrayListOf<IGoodsDetailType>()
                // The title row is added once, only while mPage is 1, and only when that page has
                // items.
                if (!isAddCommendTitle && mPage == 1) {
                    if (entity.pageResult?.items != null && entity.pageResult!!.items!!.size > 0) {
                        isAddCommendTitle = true
                        entity.component?.let { GoodsRecommendTitleModel(it) }?.let { comBean.add(it) }
                    }
                }
                if (entity.pageResult?.items != null) {
                    for (element in entity.pageResult!!.items!!) {
                        // componentId 0 becomes a topic row and 11 a recommend row; null elements
                        // and other ids are dropped.
                        if (element?.componentId == 0) {
                            GoodsTopicModel(element)
                                ?.let { comBean.add(it)
                                }
                        } else if (element?.componentId == 11) {
                            GoodsRecommendModel(element)
                                ?.let { comBean.add(it)
                                }
                        }

                    }
                }
                mAdapter.addData(comBean)
                mAdapter.loadMoreModule?.loadMoreComplete()
                // A null or empty page ends paging, so no further load-more requests follow.
                if (entity.pageResult?.items == null || entity.pageResult?.items?.isEmpty() == true) {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                }
    }

    /**
     * 获取默认选中商品sku
     */
    private fun getDefaultSelectSku() {
        // Asks for the spu's default SKU with no specs, 1 as the second argument, the current
        // address id and false. The reply updates the spec text but not skuId.
        val skuRequest = GoodsSkuRequest(mSpuId,1, null, mAddressBean?.id)
        val defaultSkuData = mViewModel.getQueryGoodsSkuBySpuIdAndSpec(skuRequest, false)
        defaultSkuData.observe(this){ goodsSkuSpecInfo ->
            mGoodsSkuInfo = goodsSkuSpecInfo
            updateSelectSpecDes()
        }
    }

    private fun updateSelectSpecDes() {
        // Nothing is shown until both a goodsSku and spec groups are present.
        if (mGoodsSkuInfo?.goodsSku == null)
            return
        val specGroupList = mGoodsSkuInfo?.specGroupList ?: return
        val builder = StringBuilder()
        for (group in specGroupList) {
            group.goodsSkuSpecValueResList?.let { resList ->
                for (res in resList.filterNotNull()) {
                    if (res.ifDefault == 1) {
                        // Takes each group's value marked ifDefault 1, then the quantity. Example:
                        // defaults "Red" and "XL" with a quantity of 2 give "Red XL 2件".
                        builder.append(res.value + " ")
                    }
                }
            }
        }
        builder.append("$mChoiceSpecAmount" + "件")
        mGoodsDetailBean?.goodsSpec = builder.toString()
        mAdapter.notifyItemChanged(1, 1)
    }

    //通过用户选择的规格获取sku信息
    private fun getSku(map: Map<Long, GoodsSkuSpecValueRes>) {
        specAndValueReqList = ArrayList<GoodSkuSpecRequest>()
        // Keys are spec ids and values are the chosen values; one request entry is made per chosen
        // spec.
        for ((key, value) in map) {
            val specId = key
            val specValueRes = value
            val specAndValueReq = GoodSkuSpecRequest()
            specAndValueReq.specId = specId
            specAndValueReq.name = specValueRes.name
            specAndValueReq.value = specValueRes.value
            specAndValueReqList?.add(specAndValueReq)
        }
        val skuRequest = if (isFirstGetSku) {
            isFirstGetSku = false
            GoodsSkuRequest(mSpuId, 1, specAndValueReqList as ArrayList<GoodDetailSpecList>, mAddressBean?.id)
        } else {
            GoodsSkuRequest(mSpuId, 0, specAndValueReqList as ArrayList<GoodDetailSpecList>, mAddressBean?.id)
        }
        val mSkuPrice = mViewModel.getQueryGoodsSkuBySpuIdAndSpec(skuRequest)
        mSkuPrice.observe(this) { info ->
            mGoodsSkuInfo = info
            // A reply with a goodsSku sets skuId, the dialog's SKU, the price and the spec text. A
            // reply without one clears the dialog's SKU and the spec text but keeps the previous
            // skuId. The spec groups go to the dialog either way.
            if (info.goodsSku != null) {

                skuId = info.goodsSku!!.id

                mGoodsChoiceDialog?.updateSkuData(info.goodsSku!!)

                mGoodsDetailBean?.skuPrice = info.goodsSku!!.salePrice.toString()

                updateSelectSpecDes()
            } else {
                mGoodsChoiceDialog?.updateSkuData(null)
                mGoodsDetailBean?.goodsSpec = ""
                mAdapter.notifyItemChanged(1, 1)
            }
            mGoodsChoiceDialog?.updateSpecData(info.specGroupList)
        }

    }

    private fun updateTabTextStyle(position: Int) {
        // Bolds the selected tab's title and sets the other two to normal.
        for (i in 0..2) {
            val titleView = mBinding.tabLayout
                .getTitleView(i)
            if (position == i) {
                titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also forwarded to UMShareAPI after the base class handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // This override and the lifecycle overrides below only add the instrumentation's begin and
        // end calls around the default behaviour.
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
