/*
 * Shows a paged, sortable and filterable goods list for one category, starting from a search
 * request passed in as JSON. In onCreate, injection fills searchParam, the list callbacks and
 * LiveData observers are wired up, and only then does initPageStatus parse the JSON, set the
 * title, fire the first search and store the request's values as defaults. Sort changes, refresh,
 * load-more and the filter dialog all update the shared fields (page, sort, prices, brand and
 * category lists) and then call doFilterSearch to rebuild the request. Results and errors come
 * back through the view model's LiveData, and mPage decides whether the list is replaced, appended
 * to, or shows the empty or error state.
 */
package com.bradafen.mall.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.widget.FilterGoodsList
import com.bradafen.mall.databinding.MallActivityCategoryListBinding
import com.bradafen.mall.dialog.GoodsFilterDialog
import com.bradafen.mall.model.request.SearchRequest
import com.bradafen.mall.viewmodel.SearchViewModel
import com.bradafen.ui.title.OnTitleBarListener
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/goods/categoryList")
class CategoryListActivity : BaseVmActivity<MallActivityCategoryListBinding, SearchViewModel>() {

    /**
     * One-based page. Sorting, filtering and refresh reset it to 1, load-more raises it before the
     * request, and the error observer lowers it again when a later page fails, so that page can be
     * requested once more.
     */
    var mPage = 1 //页数
    private var mKeyWord: String = "" //查询关键字
    /**
     * Prefix combined with each response's trace id, giving "CS.<traceId>", which is passed to the
     * adapter's initFrom.
     */
    private var mFrom: String = "CS" //埋点来源
    /**
     * Filled from the "searchParam" intent extra during injection in onCreate; holds a
     * SearchRequest as JSON, and if it is empty no initial search runs.
     */
    @Autowired
    @JvmField
    var searchParam: String = ""



    private var mFilterType: FilterGoodsList.FilterType = FilterGoodsList.FilterType.OVERALL //排序方式
    private var mPriceSortType: FilterGoodsList.PriceSort? = null //价格排序方式
    private var mGoodsFilterDialog: GoodsFilterDialog? = null
    var mMinPrice: Number? = null
    var mMaxPrice: Number? = null
    var mSelectBrandIdList: List<Long>? = null
    var mSelectCategoryIdList: List<String>? = null
    /**
     * Brand and category lists from the launch request. They stand in whenever the user's
     * selection is empty, and the filter dialog opens with them preselected.
     */
    private var mDefaultBrandIdList: List<Long>? = null
    private var mDefaultCategoryIdList: List<String>? = null


    /**
     * This and onKeyDown only pass the event to an instrumentation hook before the normal
     * handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event)
    }

    /**
     * An empty brand or category selection is replaced by the launch defaults and written back to
     * the field, so clearing the dialog never searches beyond the launch request's lists.
     */
    private fun doFilterSearch() {
        if (mSelectBrandIdList.isNullOrEmpty()) {
            mSelectBrandIdList = mDefaultBrandIdList
        }
        if (mSelectCategoryIdList.isNullOrEmpty()) {
            mSelectCategoryIdList = mDefaultCategoryIdList
        }
        //调用筛选接口
        val searchRequest = SearchRequest(
            keyWord = mKeyWord,
            sortType = mFilterType.value,
            maxPrice = mMaxPrice,
            minPrice = mMinPrice,
            collation = mPriceSortType?.value,
            brandIdList = mSelectBrandIdList,
            categoryIdList = mSelectCategoryIdList
        )
        // The reply arrives in the goodsSearchLiveData or errorLiveData observer set up in
        // initListener.
        mViewModel.searchGoods(searchRequest, page = mPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // This must run before initPageStatus, which reads searchParam.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(mBinding.titleBar).init()
        initRecyclerView()
        initListener()
        initPageStatus()
        setLoadSir(mBinding.filterList.getRefreshLayout())
        initTitleBar()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private fun initTitleBar() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
                RouterActivityStart.startSearchActivity()
                AnalyseUtil.searchClickEvent("分类结果")
            }
        })
    }

    /**
     * A malformed JSON extra is caught and ignored, so the screen stays without data.
     */
    private fun initPageStatus() {
        try {
            if (searchParam.isNotEmpty()) {
                val searchRequest = GsonUtils.fromJson(
                    searchParam,
                    SearchRequest::class.java
                )
                mBinding.titleBar.setTitle(searchRequest.extendedCategoryName)
                // The first page uses the parsed request unchanged. Later pages are rebuilt from
                // the fields that initSearchParam copies, and because collation is not copied,
                // mPriceSortType stays null until the user picks a price sort.
                mViewModel.searchGoods(searchRequest, page = mPage)
                initSearchParam(searchRequest)
            }
        } catch (e: JsonSyntaxException) {
        }
    }

    private fun initSearchParam(searchRequest: SearchRequest) {
        mFrom = "CS"
        mKeyWord = if (searchRequest.keyWord.isNullOrEmpty()) "" else searchRequest.keyWord.toString()

        // Any sortType that matches none of the three values, including null, falls back to
        // OVERALL.
        mFilterType = when (searchRequest.sortType) {
            FilterGoodsList.FilterType.OVERALL.value -> FilterGoodsList.FilterType.OVERALL
            FilterGoodsList.FilterType.SALE.value -> FilterGoodsList.FilterType.SALE
            FilterGoodsList.FilterType.PRICE.value -> {
                FilterGoodsList.FilterType.PRICE
            }
            else -> {
                FilterGoodsList.FilterType.OVERALL
            }
        }
        mMaxPrice = searchRequest.maxPrice
        mMinPrice = searchRequest.minPrice
        // Stored as defaults rather than as selections, so the filter indicator starts off.
        mDefaultBrandIdList = searchRequest.brandIdList
        mDefaultCategoryIdList = searchRequest.categoryIdList
    }


    private fun initRecyclerView() {
        mBinding.filterList.setFilterListener(object : FilterGoodsList.FilterListener {
            override fun showFilterDialog() {
                showGoodsFilterDialog()
            }

            override fun filterType(
                filterType: FilterGoodsList.FilterType,
                priceSort: FilterGoodsList.PriceSort?
            ) {
                mFilterType = filterType
                mPriceSortType = priceSort
                // A new sort order starts again from page 1 and clears the no-more-data flag so
                // load-more works again.
                mPage = 1
                mBinding.filterList.getRefreshLayout().resetNoMoreData()
                this@CategoryListActivity.doFilterSearch()
            }

            override fun onLoadMore() {
                // Raised before the request; the error observer rolls it back if the page fails.
                mPage++
                this@CategoryListActivity.doFilterSearch()
            }

            override fun onRefresh() {
                mPage = 1
                this@CategoryListActivity.doFilterSearch()
            }

        })
    }

    private fun initListener() {
        // Both refresh and load-more are finished because an error can answer either one. Only a
        // page-1 failure replaces the screen with the error view.
        mViewModel.errorLiveData.observe(this) {
            mBinding.filterList.getRefreshLayout().finishRefresh()
            mBinding.filterList.getRefreshLayout().finishLoadMore()
            if (mPage == 1) {
                showError(it)
            } else {
                mPage--
            }
        }
        // Registers the observer only when none exists yet, so a repeated call cannot deliver each
        // result twice.
        if (!mViewModel.goodsSearchLiveData.hasObservers()) {
            mViewModel.goodsSearchLiveData.observe(this) {
                // For example, page 1 returning null or [] shows the empty state, while page 3
                // returning [] falls through and sets no-more-data.
                if (mPage == 1 && (it.items == null || it.items?.isNullOrEmpty() == true)) {
                    showEmpty()
                } else {
                    mBinding.filterList.getGoodsAdapter().initFrom("${mFrom}.${it.traceId}")
                    if (it.items.isNullOrEmpty()) {
                        mBinding.filterList.getRefreshLayout().setNoMoreData(true)
                    }
                    // Page 1 replaces the list and scrolls to the top; any later page is appended.
                    if (mPage == 1) {
                        showContent()
                        it.items?.let { it1 -> mBinding.filterList.setNewInstance(it1) }
                        mBinding.filterList.getRefreshLayout().finishRefresh()
                        // 滚动到顶部
                        mBinding.filterList.getRecyclerView().smoothScrollToPosition(0)
                    } else {
                        mBinding.filterList.getRefreshLayout().finishLoadMore()
                        it.items?.let { it1 -> mBinding.filterList.addData(it1) }
                    }
                }
            }
        }
    }

    //显示筛选对话框
    private fun showGoodsFilterDialog() {
        // The dialog is built once, after its brand and category options have been fetched. Later
        // opens show the same instance, so earlier choices are kept.
        if (mGoodsFilterDialog == null) {
            //调用筛选接口
            val searchRequest = SearchRequest(
                keyWord = mKeyWord, sortType = mFilterType.value,
                maxPrice = mMaxPrice, minPrice = mMinPrice,
                collation = mPriceSortType?.value,
                brandIdList = mDefaultBrandIdList, categoryIdList = mDefaultCategoryIdList
            )
            mViewModel.searchFilter(searchRequest).observe(this) { searchModel ->
                mGoodsFilterDialog = GoodsFilterDialog(
                    this,
                    searchModel.brandList,
                    searchModel.categoryList,
                    mDefaultBrandIdList,
                    mDefaultCategoryIdList
                ) { goodsBrandModels, categoryModels, minPrice, maxPrice ->
                    mBinding.filterList.changeFilterView(
                        goodsBrandModels.isNotEmpty() || categoryModels.isNotEmpty() || minPrice != null || maxPrice != null
                    )
                    mSelectBrandIdList = goodsBrandModels
                    mSelectCategoryIdList = categoryModels
                    mMinPrice = minPrice
                    mMaxPrice = maxPrice
                    // Applying filters restarts paging just as a sort change does.
                    mPage = 1
                    mBinding.filterList.getRefreshLayout().resetNoMoreData()
                    this@CategoryListActivity.doFilterSearch()
                }
                mGoodsFilterDialog?.let { it.show() }
            }

        } else mGoodsFilterDialog?.let { it.show() }
    }

    /**
     * This lifecycle override and the ones below only wrap the super call with instrumentation
     * hooks.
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
