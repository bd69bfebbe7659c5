/*
 * Drives the goods search screen. A keyword can be typed, picked from history, hot words or
 * suggestion rows, or passed in as JSON, and each becomes a SearchRequest sent through
 * SearchViewModel. LiveData results are then routed into one of five page states, and each state
 * decides which panel is visible. startNewSearch clears the filter state, then doKeyWordSearch
 * saves history and calls doFilterSearch, which also handles refresh, paging, sort changes and the
 * filter dialog. mPage is shared by the goods list and the empty-result recommendation grid, so
 * every request path resets or advances it before calling the view model.
 */
package com.bradafen.mall.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.KeyBoardUtil
import com.bradafen.common.adapter.CommonRecommendAdapter
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.ActionType
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.widget.CommonGoodsItemDecoration
import com.bradafen.common.widget.FilterGoodsList
import com.bradafen.common.widget.FilterGoodsList.FilterType
import com.bradafen.common.widget.FilterGoodsList.PriceSort
import com.bradafen.common.widget.LoadMoreView
import com.bradafen.mall.R
import com.bradafen.mall.adapter.SearchKeywordAdapter
import com.bradafen.mall.databinding.MallActivitySearchBinding
import com.bradafen.mall.databinding.MallSearchEmptyViewBinding
import com.bradafen.mall.databinding.MallSearchFilterEmptyViewBinding
import com.bradafen.mall.dialog.GoodsFilterDialog
import com.bradafen.mall.model.SearchHotWordModel
import com.bradafen.mall.model.SearchKeywordModel
import com.bradafen.mall.model.request.SearchRequest
import com.bradafen.mall.viewmodel.SearchViewModel
import com.bradafen.mall.widget.SimpleTextWatcher
import com.bradafen.ui.tagflow.FlowLayout
import com.bradafen.ui.tagflow.TagAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

/**
 * Opened through this ARouter path; mDefaultWord and searchParam are filled from intent extras
 * when onCreate calls inject.
 */
@Route(path = "/goods/search")
@NBSInstrumented
class SearchActivity : BaseVmActivity<MallActivitySearchBinding, SearchViewModel>() {
    /**
     * Shown as the input hint, and used as the search keyword whenever the input is blank when a
     * search starts.
     */
    @Autowired
    @JvmField
    var mDefaultWord: String = ""

    /**
     * Page number for whichever list last made a request; both result observers compare it to 1 to
     * choose between replacing and appending.
     */
    private var mPage: Int = 1
    private var mKeyWord: String = ""
    /**
     * Brand and category ids carried in by searchParam; doFilterSearch falls back to them when the
     * user has made no selection, and resetFilterStatus clears them.
     */
    private var mDefaultBrandIdList: List<Long>? = null
    private var mDefaultCategoryIdList: List<String>? = null
    private var mFilterType: FilterType = FilterType.OVERALL
    /**
     * User choices from the sort tabs and the filter dialog; each one is sent in the next
     * SearchRequest.
     */
    private var mSelectCategoryIdList: List<String>? = null
    private var mSelectBrandIdList: List<Long>? = null
    private var mPriceSortType: PriceSort? = null
    private var mMinPrice: Number? = null
    private var mMaxPrice: Number? = null
    /**
     * Currently shown panel; updatePageStatus ignores a request for the state it already holds.
     */
    private var mPageStatus: Int = STATUS_INIT
    /**
     * Turned on only in doFilterSearch and off only in resetFilterStatus; it decides whether an
     * empty first page shows the filter-empty view or the recommendation grid.
     */
    private var mIsFilterSearch = false
    /**
     * Mirrors the input's focus so that debounced text changes query suggestions only while the
     * input is focused.
     */
    private var mEditTextHasFocus = false


    private lateinit var mKeywordAdapter: SearchKeywordAdapter
    /**
     * Text the suggestion list was last fetched for; on a focus change, a non-empty list that
     * matches the current text is shown again without a new request.
     */
    private var oldSearchKey = ""
    //筛选弹窗
    private var mGoodsFilterDialog: GoodsFilterDialog? = null
    /**
     * Adapter for the two-column recommendation grid shown when a keyword search finds nothing.
     */
    private lateinit var mRecommendAdapter: CommonRecommendAdapter
    private lateinit var emptyViewBinding: MallSearchEmptyViewBinding
    private lateinit var emptyViewFilterBinding : MallSearchFilterEmptyViewBinding
    private var emptyView: View? = null

    /**
     * Prefix joined with the response traceId and passed to the goods adapter's initFrom;
     * initSearchParam switches it to "CS" when the page opens with searchParam.
     */
    private var mFrom = "S"
    /**
     * Keeps the empty view from being added as a grid header more than once across repeated empty
     * searches.
     */
    private var isAddHeader = false

    /**
     * 外部传参 主动搜索
     */
    @Autowired
    @JvmField
    var searchParam: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initHintKeyWord and initPageStatus, which read the injected fields.
        ARouter.getInstance().inject(this)
        //初始化状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar)
            .init()
        // initRecyclerView creates mKeywordAdapter, which initListener dereferences, so these two
        // calls must stay in this order.
        initRecyclerView()
        initListener()
        initHintKeyWord()
        queryLocalHistory() //搜索历史
        queryHotWordList()//热门搜索
        initEmptyView()
        // Starts the debounced suggestion flow for the input's text.
        initKeyWordChangeListener()//搜索关键词输入监听
        // 查询商品页面进入的搜索 主动搜索
        initPageStatus()

    }

    private fun initHintKeyWord() {
        mBinding.tvSearchKey.hint = mDefaultWord
    }

    /**
     * Requests recommendation goods for the current mPage; the likeLiveData observer consumes the
     * response.
     */
    private fun getRecommendList() {
        //搜索推荐商品列表
        mViewModel.getLikeList(RecommendReqEnum.SEARCH.code, mPage)
    }

    /**
     * Only the recommendation grid's load-more reaches this; the goods list advances mPage through
     * FilterListener.onLoadMore instead.
     */
    private fun onLoadMore() {
        mPage += 1
        getRecommendList()
    }


    private fun initRecyclerView() {
        //商品列表
        mBinding.filterList.setFilterListener(object : FilterGoodsList.FilterListener {
            // Pull-to-refresh restarts at page 1 but keeps the current keyword, sort and filters.
            override fun onRefresh() {
                mPage = 1
                doFilterSearch()
            }

            override fun onLoadMore() {
                mPage += 1
                doFilterSearch()
            }

            // A tab or price-sort change keeps the keyword and dialog filters but restarts paging;
            // resetNoMoreData allows loading again after an earlier last page.
            override fun filterType(filterType: FilterType, sort: PriceSort?) {
                mFilterType = filterType
                mPriceSortType = sort
                //重置列表状态
                mPage = 1
                mBinding.filterList.getRefreshLayout().resetNoMoreData()
                //发起搜索
                doFilterSearch()

            }

            override fun showFilterDialog() {//筛选按钮点击
                showGoodsFilterDialog()
            }
        })
        //搜不到商品时的推荐列表
        mBinding.rvRecommendList.layoutManager = GridLayoutManager(this, 2)
        mRecommendAdapter = CommonRecommendAdapter()
        mBinding.rvRecommendList.addItemDecoration(CommonGoodsItemDecoration(16f))
        mBinding.rvRecommendList.adapter = mRecommendAdapter
        initRecommendLoadMore()

        //搜索关键词数据
        mBinding.rvRecommendKeyword.layoutManager = LinearLayoutManager(this)
        mKeywordAdapter = SearchKeywordAdapter()
        mBinding.rvRecommendKeyword.adapter = mKeywordAdapter
    }

    /**
     * 搜不到商品页面的数据
     */
    private fun initEmptyView():View {
        // Both empty views are inflated once. emptyView (the plain one) becomes the recommendation
        // grid's header, and the filter one is set as the goods adapter's empty view.
        emptyViewBinding = MallSearchEmptyViewBinding.inflate(layoutInflater)
        emptyViewFilterBinding =
                MallSearchFilterEmptyViewBinding.inflate(layoutInflater)
        emptyView = emptyViewBinding.root
        return emptyView as View
    }

    /**
     * Also called when the input is cleared, so the history tags reflect searches saved since the
     * page opened; a null or empty list hides the history block.
     */
    private fun queryLocalHistory() {
        //搜索历史
        mViewModel.queryLocalHistory().observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mBinding.rlHistoryContent.visibility = View.VISIBLE
                // The tag adapter is rebuilt with the whole list on each emission rather than
                // updated in place.
                mBinding.flContainer.adapter = object : TagAdapter<String>(it) {
                    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                        val tv = layoutInflater.inflate(
                            R.layout.mall_item_search_history, mBinding.flContainer, false
                        ) as TextView
                        tv.text = s
                        return tv
                    }
                }
            } else {
                mBinding.rlHistoryContent.visibility = View.GONE
            }
        })
    }

    /**
     * A null or empty hot-word list hides the hot-search block.
     */
    private fun queryHotWordList() {
        //热门搜索
        mViewModel.getSearchHotWordList().observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mBinding.rlHotContent.visibility = View.VISIBLE
                mBinding.flHotContainer.adapter = object : TagAdapter<SearchHotWordModel>(it) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        hotWordModel: SearchHotWordModel?
                    ): View {
                        val tv = layoutInflater.inflate(
                            R.layout.mall_item_search_hot, mBinding.flHotContainer, false
                        ) as TextView
                        tv.text = hotWordModel?.hotWord
                        return tv
                    }
                }
            } else {
                mBinding.rlHotContent.visibility = View.GONE
            }
        })
    }

    private fun initListener() {

        // The hasObservers check stops a second result observer from being attached to the view
        // model's LiveData.
        if (!mViewModel.goodsSearchLiveData.hasObservers()) {
            //商品搜索结果返回
            mViewModel.goodsSearchLiveData.observe(this, Observer {
                // First page with no items: a filtered search stays in the goods list and shows
                // the filter-empty view, while a plain keyword search switches to the
                // recommendation grid and loads its page 1.
                if (mPage == 1) {
                    if (it.items.isNullOrEmpty()) {
                        if (mIsFilterSearch) {
                            updatePageStatus(STATUS_FILTER_EMPTY)
                            // An empty but non-null list clears earlier results from the goods
                            // list; a null list leaves them in place behind the empty view.
                            it.items?.let { items ->
                                mBinding.filterList.setNewInstance(
                                    items
                                )
                            }

                            mBinding.filterList.getGoodsAdapter().setEmptyView(emptyViewFilterBinding.root)
                            mBinding.filterList.getRefreshLayout().finishRefresh()
                            return@Observer
                        }
                        updatePageStatus(STATUS_EMPTY)
                        getRecommendList()
                        // Repeated empty searches reuse the header that was already added.
                        if (!isAddHeader) {
                            isAddHeader = true
                            emptyView?.let { view -> mRecommendAdapter.addHeaderView(view) }
                        }
                        return@Observer
                    }
                }
                // Reached for every non-empty page and for empty later pages; an empty first page
                // always returns above.
                mBinding.filterList.getGoodsAdapter().initFrom("$mFrom.${it.traceId}")
                updatePageStatus(STATUS_GOODS_SEARCH)
                // An empty later page marks the goods list as having no more data.
                if (it.items.isNullOrEmpty()) {
                    mBinding.filterList.getRefreshLayout().setNoMoreData(true)
                }
                // Page 1 replaces the list and scrolls to the top; later pages finish the
                // load-more and append.
                if (mPage == 1) {
                    it.items?.let { items -> mBinding.filterList.setNewInstance(items) }
                    mBinding.filterList.getRefreshLayout().finishRefresh()
                    mBinding.filterList.getRecyclerView().smoothScrollToPosition(0)
                } else {
                    mBinding.filterList.getRefreshLayout().finishLoadMore()
                    it.items?.let { items -> mBinding.filterList.addData(items) }
                }
            })
        }

        //搜索请求
        mBinding.tvSearch.click {
            startNewSearch()
        }
        //搜索框焦点监听
        mBinding.tvSearchKey.setOnFocusChangeListener { _, hasFocus ->
            mEditTextHasFocus = hasFocus
            //关键词列表存在，且数据为输入文字相关，显示关键词列表
            if ((mKeywordAdapter.data.size > 0 && oldSearchKey == mBinding.tvSearchKey.text.toString())) {
                updatePageStatus(STATUS_QUICK_SEARCH)
            } else { //搜索框数据不为空，查询关键词列表
                if (!TextUtils.isEmpty(mBinding.tvSearchKey.text.toString())) {
                    queryKeywordList(mBinding.tvSearchKey.text.toString())
                }
            }
        }

        //历史搜索记录标签
        mBinding.flContainer.setOnTagClickListener { _, position, _ ->
            mKeyWord = mBinding.flContainer.adapter.getItem(position) as String
            mBinding.tvSearchKey.setText(mKeyWord)
            startNewSearch()
            true
        }
        //热门搜索标签
        mBinding.flHotContainer.setOnTagClickListener { _, position, _ ->
            val hotWordModel = mBinding.flHotContainer.adapter.getItem(position) as SearchHotWordModel
            hotWordModel.targetAction?.let {
                if (it.type != ActionType.SEARCH_WORD.value) {
                    CommonComponentClickHelper.homeComponentClick(it)
                    return@setOnTagClickListener true
                }
            }
            mKeyWord = hotWordModel.hotWord
            mBinding.tvSearchKey.setText(hotWordModel.hotWord)
            startNewSearch()
            true
        }

        //回车键监听
        mBinding.tvSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startNewSearch()
            }
            false
        }
        //搜索输入框改变监听
        mBinding.tvSearchKey.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty: it hides the clear icon, returns to the
                // initial panel, reloads history and empties the goods list.
                val textLength = s?.trim()?.length ?: 0
                mBinding.ivClear.visibility = if (textLength > 0) View.VISIBLE else View.GONE
                if (0 == textLength) {
                    updatePageStatus(STATUS_INIT)
                    queryLocalHistory()
                    mBinding.filterList.getGoodsAdapter().data.clear()
                    mBinding.filterList.getGoodsAdapter().notifyDataSetChanged()
                }
            }
        })
        mBinding.ivClear.setOnClickListener {
            //清除文字
            mBinding.tvSearchKey.setText("")
        }
        mBinding.ivBack.setOnClickListener {
            //返回
            finish()
        }
        // After confirmation, clears the stored history through the view model and empties the tag
        // list in place, so the block hides without a new query.
        mBinding.ivClearHistory.setOnClickListener {
            ConfirmOrCancelDialog.Build(this)
                .setTip("确认删除全部历史搜索？")
                .setLeft("再想想")
                .setRight("删除")
                .setRightOnClickListener {
                    mViewModel.clearHistory()
                    mBinding.flContainer.adapter?.dataList?.clear()
                    mBinding.flContainer.adapter?.notifyDataChanged()
                    mBinding.rlHistoryContent.visibility = View.GONE
                }.createDialog().show()
        }

        //搜不到商品页面 为你推荐列表下载
        mViewModel.likeLiveData.observe(this, Observer {
            if (mPage == 1) {
                emptyViewBinding.layoutRecommendTitle.root.visibility =
                    if (it?.pageResult?.items.isNullOrEmpty()) View.GONE
                    else View.VISIBLE
                //加载推荐标题图片
                it?.component?.background?.image?.let { url ->
                    if (url.isNotEmpty()) {
                        emptyViewBinding.layoutRecommendTitle.ivRecommendTitle.load(url)
                    }
                }
                mRecommendAdapter.setNewInstance(it?.pageResult?.items)
            } else {
                it?.pageResult?.items?.let { items -> mRecommendAdapter.addData(items) }
            }
            mRecommendAdapter.loadMoreModule?.loadMoreComplete()
            if (it?.pageResult?.items.isNullOrEmpty()) {
                mRecommendAdapter.loadMoreModule?.loadMoreEnd()
            }
        })


        //关键词点击，触发搜索
        mKeywordAdapter.setOnItemClickListener { adapter, _, position ->
            mKeyWord = (adapter.data[position] as SearchKeywordModel).originWord
            mBinding.tvSearchKey.setText(mKeyWord)
            startNewSearch()
        }
    }

    //开始搜索
    private fun startNewSearch() {
        // Runs first, so defaults from searchParam and all dialog choices are dropped before any
        // new keyword search.
        resetFilterStatus()

        mKeyWord = if (mBinding.tvSearchKey.text.toString().isBlank()) {
            mDefaultWord
        } else {
            mBinding.tvSearchKey.text.toString()
        }
        if (mKeyWord.isBlank()) {
            showToast("请输入搜索词")
            return
        }
        //回填搜索词
        mBinding.tvSearchKey.setText(mKeyWord)
        //收起键盘
        KeyBoardUtil.hideKeyboard(mBinding.tvSearch)
        //发起搜索
        doKeyWordSearch()
    }

    //重置过滤状态
    private fun resetFilterStatus() {
        mBinding.filterList.changeFilterView(false)
        mBinding.filterList.getRefreshLayout().setNoMoreData(false)
        mBinding.filterList.resetFilterStatus()
        mFilterType = FilterType.OVERALL
        mPriceSortType = null
        mMinPrice = null
        mMaxPrice = null
        mSelectCategoryIdList = null
        mSelectBrandIdList = null
        // Dropping the dialog makes the next filter tap fetch options again for the new keyword.
        mGoodsFilterDialog = null
        mIsFilterSearch = false
        mDefaultBrandIdList = null
        mDefaultCategoryIdList = null
    }

    /**
     * 关键词搜索
     */
    private fun doKeyWordSearch() {
        //重置
        mPage = 1
        //保存搜索历史
        mViewModel.saveHistory(mKeyWord)
        // The page is already reset to 1 above, so this always requests the first page.
        doFilterSearch()
        AnalyseUtil.searchKeyEvent(mKeyWord)
    }

    /**
     * 筛选执行搜索也 直接调用此函数
     */
    private fun doFilterSearch() {

        // The check runs before the fallback to default ids below, so defaults copied into the
        // selections count as a filter on the next call.
        if (mFilterType != FilterType.OVERALL ||
            mPriceSortType != null || mMinPrice != null ||
            mMaxPrice != null || mSelectBrandIdList != null || mSelectCategoryIdList != null
        ) {
            mIsFilterSearch = true
        }
        // Clearing focus makes the suggestion collector skip text changes while results are
        // loading.
        mBinding.tvSearchKey.clearFocus()
        if (mSelectBrandIdList.isNullOrEmpty()) {
            mSelectBrandIdList = mDefaultBrandIdList
        }
        if (mSelectCategoryIdList.isNullOrEmpty()) {
            mSelectCategoryIdList = mDefaultCategoryIdList
        }
        val filterReq = SearchRequest(
            mKeyWord, sortType = mFilterType.value, categoryIdList = mSelectCategoryIdList,
            brandIdList = mSelectBrandIdList,
            maxPrice = mMaxPrice, minPrice = mMinPrice,
            collation = mPriceSortType?.value
        )
        // Results arrive through goodsSearchLiveData, which reads mPage to decide how to place
        // them.
        mViewModel.searchGoods(filterReq, mPage)

    }

    //显示筛选的界面
    private fun showGoodsFilterDialog() {
        // An existing dialog is shown again with its earlier state. Otherwise the filter options
        // are fetched with the default ids rather than the current selections.
        mGoodsFilterDialog?.show() ?: run {
            val filterReq = SearchRequest(
                mKeyWord, sortType = mFilterType.value, categoryIdList = mDefaultCategoryIdList,
                brandIdList = mDefaultBrandIdList,
                maxPrice = mMaxPrice, minPrice = mMinPrice, collation = mPriceSortType?.value
            )
            // The dialog is built inside the observer, so it appears only after the filter options
            // arrive.
            mViewModel.searchFilter(filterReq).observe(this, {
                mGoodsFilterDialog = GoodsFilterDialog(this,
                    it.brandList,
                    it.categoryList,
                    mDefaultBrandIdList,
                    mDefaultCategoryIdList,
                    { selectBrandIdList, selectCategoryIdList, minPrice, maxPrice ->
                        if (selectBrandIdList.isNullOrEmpty() &&
                            selectCategoryIdList.isNullOrEmpty() &&
                            minPrice == null && maxPrice == null
                        ) {
                            //筛选项恢复到未选择状态
                            mBinding.filterList.changeFilterView(false)
                        } else {
                            //筛选项显示为已选择状态
                            mBinding.filterList.changeFilterView(true)
                        }
                        mSelectBrandIdList = selectBrandIdList
                        mSelectCategoryIdList = selectCategoryIdList
                        mMinPrice = minPrice
                        mMaxPrice = maxPrice
                        //重置列表状态
                        mPage = 1
                        mBinding.filterList.getRefreshLayout().resetNoMoreData()
                        //发起搜索
                        doFilterSearch()
                    })
                mGoodsFilterDialog?.show()
            })
        }
    }

    //监听关键词改变
    private fun initKeyWordChangeListener() {
        // Bound to lifecycleScope, so the collection, and the watcher it registers, end with the
        // activity.
        lifecycleScope.launch {
            mBinding.tvSearchKey.textChangeFlow()
                .debounce(200)
                .filter {
                    it.isNotEmpty()
                }
                .distinctUntilChanged()
                .catch { e ->
                    print(e.message)
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    if (mEditTextHasFocus) {
                        queryKeywordList(it)
                    }
                }
        }
    }

    /**
     * Each collection registers its own text watcher, and awaitClose removes it when that
     * collection is cancelled.
     */
    private fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
        val listener = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { trySend(it) }
            }
        }

        addTextChangedListener(listener)

        awaitClose {
            removeTextChangedListener(listener)
        }
    }

    //查询关键词列表
    private fun queryKeywordList(oldSearchKey: String) {
        // Stores the queried text for the focus listener. Any response switches to the suggestion
        // panel and replaces the adapter data.
        this.oldSearchKey = oldSearchKey
        mViewModel.getSearchKeywordList(oldSearchKey).observe(this, Observer {
            updatePageStatus(STATUS_QUICK_SEARCH)
            mKeywordAdapter.setNewInstance(it)
        })
    }

    /**
     * Each state shows exactly one of the four containers. STATUS_GOODS_SEARCH and
     * STATUS_FILTER_EMPTY show the same one and differ only in the stored value, which the repeat
     * check still compares.
     */
    private fun updatePageStatus(status: Int) {
        if (status == mPageStatus) {
            return
        }
        mPageStatus = status
        when (status) {
            STATUS_INIT -> {//初始状态 ：历史and热词
                mBinding.llKeywordContent.visibility = View.VISIBLE
                mBinding.filterList.visibility = View.GONE
                mBinding.rvRecommendList.visibility = View.GONE
                mBinding.rvRecommendKeyword.visibility = View.GONE
            }
            STATUS_EMPTY -> {//未搜索到商品的状态
                mBinding.llKeywordContent.visibility = View.GONE
                mBinding.filterList.visibility = View.GONE
                mBinding.rvRecommendList.visibility = View.VISIBLE
                mBinding.rvRecommendKeyword.visibility = View.GONE
            }
            STATUS_QUICK_SEARCH -> {//快捷搜索提示状态
                mBinding.llKeywordContent.visibility = View.GONE
                mBinding.filterList.visibility = View.GONE
                mBinding.rvRecommendList.visibility = View.GONE
                mBinding.rvRecommendKeyword.visibility = View.VISIBLE
            }
            STATUS_GOODS_SEARCH -> {//正常搜索商品状态
                mBinding.llKeywordContent.visibility = View.GONE
                mBinding.filterList.visibility = View.VISIBLE
                mBinding.rvRecommendList.visibility = View.GONE
                mBinding.rvRecommendKeyword.visibility = View.GONE
            }
            STATUS_FILTER_EMPTY -> {//筛选未搜索到商品状态
                mBinding.llKeywordContent.visibility = View.GONE
                mBinding.filterList.visibility = View.VISIBLE
                mBinding.rvRecommendList.visibility = View.GONE
                mBinding.rvRecommendKeyword.visibility = View.GONE
            }
        }

    }

    /**
     * Load-more triggers automatically near the end of the grid, but not when the first page does
     * not fill the screen; each trigger goes through onLoadMore.
     */
    private fun initRecommendLoadMore() {
        if (mRecommendAdapter.loadMoreModule != null) {
            mRecommendAdapter.loadMoreModule?.loadMoreView = LoadMoreView()
            mRecommendAdapter.loadMoreModule?.setOnLoadMoreListener {
                onLoadMore()
            }
            mRecommendAdapter.loadMoreModule?.isAutoLoadMore = true
            mRecommendAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage =
                false // 第一页数据不足分页的话不显示加载更多
        }
    }

    /**
     * Values held in mPageStatus and passed to updatePageStatus.
     */
    companion object {
        const val STATUS_INIT = 0
        const val STATUS_EMPTY = 1//无商品结果的状态
        const val STATUS_QUICK_SEARCH = 2//快捷搜索状态
        const val STATUS_GOODS_SEARCH = 3//正常搜索商品结果的状态
        const val STATUS_FILTER_EMPTY = 4//筛选无结果的状态
    }

    /**
     * A non-empty searchParam is parsed as a SearchRequest and sent at once for page 1. Its fields
     * then seed the activity state, so later refresh, paging and filtering reuse them. A
     * JsonSyntaxException is caught with no further handling, after the panel has already switched
     * to STATUS_GOODS_SEARCH.
     */
    private fun initPageStatus() {
        try {
            if (searchParam.isNotEmpty()) {
                //查询搜索列表状态
                updatePageStatus(STATUS_GOODS_SEARCH)
                val filterReq = GsonUtils.fromJson(searchParam, SearchRequest::class.java)
                mViewModel.searchGoods(filterReq, mPage)
                initSearchParam(filterReq)
            }
        } catch (e: JsonSyntaxException) {

        }
    }

    /**
     * A null or empty keyword becomes "", and any unknown sortType falls back to OVERALL. Brand
     * and category ids go into the default lists, not the selections: doFilterSearch falls back to
     * them, they are passed to the filter dialog, and resetFilterStatus discards them.
     */
    private fun initSearchParam(filterReq: SearchRequest) {
        mFrom = "CS"
        val keyWord = filterReq.keyWord
        mKeyWord = if (keyWord.isNullOrEmpty()) {
            ""
        } else {
            keyWord
        }
        mFilterType = when (filterReq.sortType) {
            FilterType.OVERALL.value -> {
                FilterType.OVERALL
            }
            FilterType.SALE.value -> {
                FilterType.SALE
            }
            FilterType.PRICE.value -> {
                FilterType.PRICE
            }
            else -> {
                FilterType.OVERALL
            }
        }
        mMaxPrice = filterReq.maxPrice
        mMinPrice = filterReq.minPrice
        mDefaultBrandIdList = filterReq.brandIdList
        mDefaultCategoryIdList = filterReq.categoryIdList
    }
}
