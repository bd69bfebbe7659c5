/*
 * Runs a goods search inside one merchant's shop, whose id arrives as an intent extra. A keyword
 * comes from typing, from the keyboard search action or from a history tag. It flows through
 * doKeyWordSearch into searchMerchantGoods, which builds a SearchRequest from the filter fields
 * and asks the view model. Results come back through one observer on goodsSearchLiveData, which
 * hides the history panel and replaces or appends items depending on mPage. Sort, price, brand and
 * category filters live in shared fields and a cached filter dialog, both cleared by
 * resetFilterStatus before each typed search.
 */
package com.bradafen.mall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.KeyBoardUtil
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.widget.FilterGoodsList
import com.bradafen.mall.R
import com.bradafen.mall.databinding.MallActivityShopSearchBinding
import com.bradafen.mall.databinding.MallShopSearchEmptyViewBinding
import com.bradafen.mall.dialog.GoodsFilterDialog
import com.bradafen.mall.model.request.SearchRequest
import com.bradafen.mall.viewmodel.MerchantViewModel
import com.bradafen.mall.widget.SimpleTextWatcher
import com.bradafen.ui.tagflow.FlowLayout
import com.bradafen.ui.tagflow.TagAdapter

/**
 * 店铺内搜索
 */
@Route(path = "/goods/shopSearch")
class ShopSearchActivity : BaseVmActivity<MallActivityShopSearchBinding, MerchantViewModel>() {

    companion object {
        /**
         * 启动界面
         * @param context Context 上下文
         * @param merchantId Long 商户ID
         */
        @JvmStatic
        fun start(context: Context, merchantId: Long) {
            // The merchant id is stored under KEY_MERCHANT_ID; onCreate reads it back, falling
            // back to 0 when the extra is absent.
            val starter = Intent(context, ShopSearchActivity::class.java).putExtra(KEY_MERCHANT_ID, merchantId)
            context.startActivity(starter)
        }

        /**
         * 商户Id Key
         */
        private const val KEY_MERCHANT_ID = "key_merchant_id"
    }

    /**
     * view-搜索历史为空的时候
     */
    private lateinit var emptyViewBinding: MallShopSearchEmptyViewBinding
    /**
     * Stays null until initEmptyView runs at the end of onCreate; the results observer attaches it
     * only when it is non-null.
     */
    private var emptyView: View? = null

    /**
     * 商户ID
     */
    var mMerId = 0L

    /**
     * 筛选-最低价格
     */
    var mMinPrice: Number? = null

    /**
     * 筛选-最高价格
     */
    var mMaxPrice: Number? = null

    /**
     * 商品分类筛选ID列表
     */
    var mSelectCategoryIdList: List<String>? = null

    /**
     * 品牌筛选ID列表
     */
    var mSelectBrandIdList: List<Long>? = null

    /**
     * 加载的页数
     */
    var mPage = 1

    /**
     * 关键字
     */
    private var mKeyWord = ""

    /**
     * 填充的默认搜索关键字
     */
    private var mDefaultWord = ""

    /**
     * 需要筛选的类型, 综合/销量/价格
     */
    private var mFilterType = FilterGoodsList.FilterType.OVERALL

    /**
     * 价格排序方式
     */
    private var mPriceSortType: FilterGoodsList.PriceSort? = null

    /**
     * 商品筛选弹框
     */
    private var mGoodsFilterDialog: GoodsFilterDialog? = null

    /**
     * 来源 MS店铺内搜索
     */
    private var mFrom = "MS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.viewStatusBar).init()
        // Must be read before queryLocalHistory, because history is loaded and saved per merchant
        // id.
        mMerId = intent.getLongExtra(KEY_MERCHANT_ID, 0L)
        initRecyclerView()
        initListener()
        queryLocalHistory()
        initEmptyView()
    }

    /**
     * Builds the view the goods adapter shows when the first page of a search comes back empty.
     */
    private fun initEmptyView(): View {
        emptyViewBinding = MallShopSearchEmptyViewBinding.inflate(layoutInflater)
        emptyView = emptyViewBinding.root
        return emptyView!!
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        // The button and the keyboard search action both go through searchList, which clears every
        // filter first.
        mBinding.tvSearch.click { searchList() }
        mBinding.tvSearchKey.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showLocalHistory()
        }
        // 查看历史搜索关键字
        mBinding.flContainer.setOnTagClickListener { _, position, _ ->
            val text = mBinding.flContainer.adapter.getItem(position) as String
            // A history tag skips searchList and calls doKeyWordSearch directly, so the current
            // sort, filters and no-more-data state are kept.
            mKeyWord = text
            mBinding.tvSearchKey.setText(text)
            doKeyWordSearch()
            true
        }
        /* 右下角的键盘-搜索 */
        mBinding.tvSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchList()
            }
            // Returning false leaves the action unconsumed, so the editor still applies its
            // default handling.
            false
        }
        // 输入搜索关键字变化监听
        mBinding.tvSearchKey.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty: "  " gives 0, which hides
                // the clear icon and brings back the history panel.
                var leng = s?.trim()?.length ?: 0
                mBinding.ivClear.isVisible = leng > 0
                if (leng <= 0) {
                    showLocalHistory()
                }
            }
        })
        // Setting empty text fires the watcher above, which hides this icon and shows history.
        mBinding.ivClear.setOnClickListener { mBinding.tvSearchKey.setText("") }
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivClearHistory.setOnClickListener {
            ConfirmOrCancelDialog.Build(this)
                .setTip("确认删除全部历史搜索？")
                .setLeft("再想想")
                .setRight("删除")
                .setRightOnClickListener {
                    // After the stored history is cleared, the tag adapter's list is emptied as
                    // well, so the tags vanish without a reload.
                    mViewModel.clearHistory(mMerId)
                    mBinding.flContainer.adapter?.dataList?.clear()
                    mBinding.flContainer.adapter?.notifyDataChanged()
                    mBinding.rlHistoryContent.visibility = View.GONE
                }.createDialog().show()
        }
    }

    /**
     * 初始化相关的商品列表
     */
    private fun initRecyclerView() {
        mBinding.filterList.setFilterListener(object : FilterGoodsList.FilterListener {
            // 筛选类型
            override fun filterType(filterType: FilterGoodsList.FilterType, sort: FilterGoodsList.PriceSort?) {
                mFilterType = filterType
                mPriceSortType = sort
                // A new sort restarts at page 1, so the observer replaces the list instead of
                // appending.
                mPage = 1
                searchMerchantGoods()
            }

            // 上拉加载更多
            override fun onLoadMore() {
                // The page is raised before the request, and the observer reads it when the
                // response arrives: on page 2 or later, items are appended and the load-more
                // spinner is finished.
                mPage++
                searchMerchantGoods()
            }

            // 下拉刷新
            override fun onRefresh() {
                mPage = 1
                searchMerchantGoods()
            }

            // 展示筛选弹框
            override fun showFilterDialog() {
                showGoodsFilterDialog()
            }
        })
    }

    private fun searchList() {
        // Filters are reset even when the search below aborts for a blank keyword.
        resetFilterStatus()
        mKeyWord = mBinding.tvSearchKey.text.toString()
        if (mKeyWord.isBlank()) {
            // When the field is blank, mDefaultWord is used; only if both are blank does the user
            // get the toast.
            mKeyWord = mDefaultWord
        }
        if (mKeyWord.isBlank()) {
            showToast("请输入搜索词")
            return
        }
        KeyBoardUtil.hideKeyboard(mBinding.tvSearch)
        doKeyWordSearch()
    }

    /**
     * 执行搜索商品信息和查询商品列表
     */
    private fun doKeyWordSearch() {
        // The focus listener reacts only to gaining focus, so clearing focus here does not reopen
        // the history panel.
        mBinding.tvSearchKey.clearFocus()
        mPage = 1
        mViewModel.saveHistory(mMerId, mKeyWord)
        searchMerchantGoods()
        // The observer is registered once, on the first search, and reused for every later
        // request, including refreshes, load-more and filter changes.
        if (!mViewModel.goodsSearchLiveData.hasObservers()) {
            mViewModel.goodsSearchLiveData.observe(this) {
                mBinding.llKeywordContent.visibility = View.GONE
                mBinding.filterList.visibility = View.VISIBLE
                val items = it.items
                // Page 1 with no items shows the empty view, ends the refresh and returns early,
                // so no traceId is applied.
                if (mPage == 1 && items.isNullOrEmpty()) {
                    items?.let { res -> mBinding.filterList.setNewInstance(res) }
                    emptyView?.let {
                        mBinding.filterList.getGoodsAdapter().setEmptyView(emptyView!!)
                    }
                    mBinding.filterList.getRefreshLayout().finishRefresh()
                    return@observe
                }
                //来源 ( 搜索关键词traceId ）
                mBinding.filterList.getGoodsAdapter().initFrom(mFrom + "." + it.traceId)
                // A later page that comes back empty marks the list as having no more data, which
                // stops further load-more calls until resetFilterStatus clears the flag.
                if (items.isNullOrEmpty()) {
                    mBinding.filterList.getRefreshLayout().setNoMoreData(true)
                }
                if (mPage == 1) {
                    items?.let { res -> mBinding.filterList.setNewInstance(res) }
                    mBinding.filterList.getRefreshLayout().finishRefresh()
                    // After a fresh first page replaces the list, the view scrolls back to the
                    // top.
                    mBinding.filterList.getRecyclerView().smoothScrollToPosition(0)
                } else {
                    mBinding.filterList.getRefreshLayout().finishLoadMore()
                    items?.let { res -> mBinding.filterList.addData(res) }
                }
            }
        }
        // 商品搜索
        AnalyseUtil.searchKeyEvent(mKeyWord)
    }

    /**
     * 展示筛选页面
     */
    private fun showGoodsFilterDialog() {
        // The dialog is built once per keyword. resetFilterStatus sets it to null, so the next
        // search rebuilds it with brand and category options for the new keyword.
        if (mGoodsFilterDialog != null) {
            mGoodsFilterDialog?.show()
            return
        }
        // 从接口获取数据 然后创建商品筛选弹框
        val searchParams = SearchRequest(keyWord = mKeyWord, merId = mMerId)
        // The dialog is created only after the filter options arrive. Each call made while no
        // dialog exists observes a new LiveData.
        mViewModel.searchFilter(searchParams).observe(this) {
            mGoodsFilterDialog = GoodsFilterDialog(this, it.brandList, it.categoryList) { brandIdList, categoryIdList, min, max ->
                if (brandIdList.isEmpty() && categoryIdList.isEmpty() && min == null && max == null) {
                    // The filter indicator is switched off only when no brand, no category and
                    // neither price bound is chosen.
                    mBinding.filterList.changeFilterView(false)
                } else {
                    mBinding.filterList.changeFilterView(true)
                }
                mSelectBrandIdList = brandIdList
                mSelectCategoryIdList = categoryIdList
                mMinPrice = min
                mMaxPrice = max
                // Applying filters restarts paging, so the filtered results replace the current
                // list.
                mPage = 1
                // 筛选后重新查询
                searchMerchantGoods()
            }
            mGoodsFilterDialog?.show()
        }
    }

    /**
     * 查询搜索商户商品
     */
    fun searchMerchantGoods() {
        // Unset filters go into the request as null, and collation is null while no price sort is
        // chosen.
        val searchParams = SearchRequest(
            keyWord = mKeyWord,
            merId = mMerId,
            sortType = mFilterType.value,
            collation = mPriceSortType?.value,
            minPrice = mMinPrice,
            maxPrice = mMaxPrice,
            brandIdList = mSelectBrandIdList,
            categoryIdList = mSelectCategoryIdList
        )
        // Results are not returned here; they reach the goodsSearchLiveData observer set up in
        // doKeyWordSearch.
        mViewModel.searchMerchantGoods(searchParams, mPage)
    }

    /**
     * 展示搜索历史记录, 并且显示搜索框
     */
    private fun showLocalHistory() {
        // Switches back to the history panel, reloads the tags and empties the goods adapter, so
        // stale results are not shown on return.
        mBinding.filterList.visibility = View.GONE
        mBinding.llKeywordContent.visibility = View.VISIBLE
        queryLocalHistory()
        mBinding.filterList.getGoodsAdapter().data.clear()
        mBinding.filterList.getGoodsAdapter().notifyDataSetChanged()
    }

    /**
     * 查询搜索历史
     */
    private fun queryLocalHistory() {
        // Each call observes a new LiveData and, on every emission, installs a fresh TagAdapter. A
        // null or empty history hides the history section.
        mViewModel.queryLocalHistory(mMerId).observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.rlHistoryContent.visibility = View.GONE
            } else {
                mBinding.rlHistoryContent.visibility = View.VISIBLE
                //创建适配器
                mBinding.flContainer.adapter = object : TagAdapter<String>(it) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        val tv = layoutInflater.inflate(R.layout.mall_item_search_history, mBinding.flContainer, false) as TextView
                        tv.text = t
                        return tv
                    }
                }
            }
        }
    }

    private fun resetFilterStatus() {
        // Clearing the no-more-data flag lets load-more work again after an earlier search ran out
        // of pages.
        mBinding.filterList.getRefreshLayout().setNoMoreData(false)
        mBinding.filterList.resetFilterStatus()
        mFilterType = FilterGoodsList.FilterType.OVERALL
        mPriceSortType = null
        mMinPrice = null
        mMaxPrice = null
        mSelectCategoryIdList = null
        mSelectBrandIdList = null
        // Dropping the cached dialog forces showGoodsFilterDialog to fetch filter options again
        // for the next keyword.
        mGoodsFilterDialog = null
    }

}
