/*
 * Shows one merchant's store page: a header filled from router extras, and a paged goods list that
 * the user can sort and filter. onCreate injects the extras, inflates the layout, then runs
 * initView (filter callbacks), initListener (loading state, clicks, error handling) and initData
 * (header and first page), in that order. Every sort, filter, refresh or load-more action changes
 * the shared filter fields and mPage, then calls getShopGoods. getShopGoods builds a SearchRequest
 * from that state. mPage decides whether a response replaces or extends the list, and how a
 * failure is shown.
 */
package com.bradafen.mall.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import coil.load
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
import com.bradafen.base.extension.click
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.widget.FilterGoodsList.FilterListener
import com.bradafen.common.widget.FilterGoodsList.FilterType
import com.bradafen.common.widget.FilterGoodsList.PriceSort
import com.bradafen.mall.R
import com.bradafen.mall.databinding.MallActivityShopBinding
import com.bradafen.mall.dialog.GoodsFilterDialog
import com.bradafen.mall.model.request.SearchRequest
import com.bradafen.mall.viewmodel.GoodsDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/goods/shop")
class ShopActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView, initListener and initData run, so every view access
     * comes after inflation.
     */
    lateinit var mBinding: MallActivityShopBinding
    /**
     * Null until the filter dialog first confirms, then whatever lists the dialog returned,
     * possibly empty.
     */
    private var mSelectCategoryIdList: List<String>? = null
    private var mSelectBrandIdList: List<Long>? = null
    /**
     * Built only after the first filter tap has loaded the merchant's brand and category options,
     * then reused for later taps without requesting them again.
     */
    private var mGoodsFilterDialog: GoodsFilterDialog? = null

    private var mPriceSortType: PriceSort? = null
    private var mMinPrice: Number? = null
    private var mMaxPrice: Number? = null
    private var mFilterType: FilterType = FilterType.OVERALL
    /**
     * One-based page number: 1 replaces the list, anything higher appends to it, and a failed
     * load-more steps it back.
     */
    private var mPage: Int = 1

    // Prefix for the trace source passed to the goods adapter
    private var mFrom = "M"


    /**
     * Keeps 0L when the launching intent carries no merchantId extra.
     */
    @Autowired(name = "merchantId")
    @JvmField
    var merchantId: Long = 0L

    @Autowired
    @JvmField
    var merchantImg: String = ""

    @Autowired
    @JvmField
    var memberName: String = ""

    private val mViewModel: GoodsDetailViewModel by viewModel()

    /**
     * Each call reads the current filter fields and mPage, so callers must update them before
     * calling; the response updates the on-sale count and then either fills or extends the list.
     */
    fun getShopGoods() {
        mViewModel.getGoodsListByCategory(
            SearchRequest(
                merId = merchantId,
                sortType = mFilterType.value,
                collation = mPriceSortType?.value,
                minPrice = mMinPrice,
                maxPrice = mMaxPrice,
                brandIdList = mSelectBrandIdList,
                categoryIdList = mSelectCategoryIdList
            ), mPage
        ).observe(this) {
            mBinding.tvGoodsOnsale.text = "${it.totalNum}个在售商品"
            // An empty page marks the list as having no more data, so the refresh layout stops
            // offering load-more.
            if (it.items.isNullOrEmpty()) {
                mBinding.filterList.getRefreshLayout().setNoMoreData(true)
            } else {
                // Tags the adapter with a trace source, e.g. traceId "abc" gives "M.abc", replaced
                // on every non-empty response.
                mBinding.filterList.getGoodsAdapter().initFrom("${mFrom}.${it.traceId}")
            }
            // Page 1 comes from first load, refresh, sort or filter change, so it replaces the
            // list or shows the empty state; later pages only append.
            if (mPage == 1) {
                if (it.items.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                    it.items?.let { itGoods ->
                        mBinding.filterList.setNewInstance(itGoods)
                    }
                    mBinding.filterList.getRefreshLayout().finishRefresh()
                }
            } else {
                mBinding.filterList.getRefreshLayout().finishLoadMore()
                it.items?.let { itGoods ->
                    mBinding.filterList.addData(itGoods)
                }
            }
        }
    }

    private fun initData() {
        mBinding.tvShopName.text = memberName
        mBinding.ivShopCover.load(merchantImg)
        getShopGoods()
    }

    private fun initListener() {
        // The loading state is shown before the first request so the page does not appear empty
        // while it runs.
        setLoadSir(mBinding.filterList.getRefreshLayout())
        showLoading()
        mBinding.ivBack.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        mBinding.tvShopDetails.click {
            RouterActivityStart.startShopDetailsActivity(merchantId)
        }
        mBinding.tvSearchValue.click {
            ShopSearchActivity.start(this, merchantId)
            AnalyseUtil.searchClickEvent("店铺")
        }
        // Errors on page 1 replace the content with the error state; on later pages the page
        // number is rolled back, e.g. a failure on page 3 returns mPage to 2 so the next load-more
        // asks for page 3 again.
        mViewModel.getErrorLiveData().observe(this) {
            if (mPage == 1) {
                showError(it)
            } else {
                mPage -= 1
                mBinding.filterList.getRefreshLayout().finishLoadMore()
                showToast(it.message)
            }
        }
    }

    private fun initView() {
        mBinding.filterList.setFilterListener(object : FilterListener {
            override fun filterType(sortType: FilterType, priceSort: PriceSort?) {
                mFilterType = sortType
                mPriceSortType = priceSort
                // Resetting the page and the no-more-data flag lets a list that had run out load
                // further pages under the new sort.
                mPage = 1
                mBinding.filterList.getRefreshLayout().resetNoMoreData()
                getShopGoods()
            }

            override fun onLoadMore() {
                // Incremented before the request; the error observer undoes this if the request
                // fails.
                mPage += 1
                getShopGoods()
            }

            override fun onRefresh() {
                mPage = 1
                getShopGoods()
            }

            override fun showFilterDialog() {
                showGoodsFilterDialog()
            }
        })
    }

    /**
     * On first use, fetches filter options for this merchant and creates the dialog once they
     * arrive; afterwards only re-shows it.
     */
    private fun showGoodsFilterDialog() {
        mGoodsFilterDialog?.let {
            it.show()
        } ?: run {
            mViewModel.searchFilter(
                SearchRequest(merId = merchantId)
            ).observe(this) {
                mGoodsFilterDialog =
                    GoodsFilterDialog(
                        this,
                        it.brandList,
                        it.categoryList
                    ) { selectBrandIdList, selectCategoryIdList, minPrice, maxPrice ->
                        if (
                            selectBrandIdList.isEmpty() &&
                            selectCategoryIdList.isEmpty() &&
                            minPrice == null &&
                            maxPrice == null
                        ) {
                            mBinding.filterList.changeFilterView(false)
                        } else {
                            mBinding.filterList.changeFilterView(true)
                        }
                        this.mSelectBrandIdList = selectBrandIdList
                        this.mSelectCategoryIdList = selectCategoryIdList
                        this.mMinPrice = minPrice
                        this.mMaxPrice = maxPrice
                        // A new filter restarts paging at page 1 and clears no-more-data, like a
                        // sort change.
                        mPage = 1
                        mBinding.filterList.getRefreshLayout().resetNoMoreData()
                        getShopGoods()
                    }
                mGoodsFilterDialog?.show()
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Injection must come before initData, which reads merchantId, memberName and merchantImg.
        ARouter.getInstance().inject(this)
        mBinding = MallActivityShopBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Retry path: shows loading, returns to page 1 and reloads both header and goods.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        mPage = 1
        initData()
    }

    /**
     * The overrides below report lifecycle, touch and key events to the instrumentation agent and
     * otherwise defer to the superclass.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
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
