/*
 * Shows a two-pane mall category screen: a menu of first-level categories, and a three-column grid
 * holding each second-level header followed by its third-level items, with a tab strip and a
 * banner above the grid. Data from CategoryViewModel's LiveData goes through handleCategoryInfo,
 * which flattens the hierarchy into one list for the grid adapter and one list of headers for the
 * tabs. Scrolling the grid selects the matching tab, and selecting a tab scrolls the grid to its
 * header. Pulling the refresh layout down or up moves the menu selection to the previous or next
 * category. The flag mIsInitPage stops the tab and scroll listeners from acting while the list is
 * being rebuilt.
 */
package com.bradafen.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.extension.click
import com.bradafen.base.loadsir.EmptyCallback
import com.bradafen.base.loadsir.LoadingCallback
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.MainHandler
import com.bradafen.base.utils.ResUtil
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.mall.adapter.CategoryBannerAdapter
import com.bradafen.mall.adapter.CategoryMenuAdapter
import com.bradafen.mall.adapter.CategoryPageAdapter
import com.bradafen.mall.databinding.MallFragmentCategoryBinding
import com.bradafen.mall.model.CategoryBannerModel
import com.bradafen.mall.model.CategoryModel
import com.bradafen.mall.model.CategoryResModel
import com.bradafen.mall.viewmodel.CategoryViewModel
import com.bradafen.mall.widget.CategoryItemDecoration
import com.bradafen.mall.widget.CategoryRefreshFooter
import com.bradafen.mall.widget.CategoryRefreshHeader
import com.bradafen.mall.widget.CenterLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mall/Category")
class MallCategoryFragment : LazyFragment() {
    /**
     * Index into the menu adapter's data of the selected first-level category; the pull-to-switch
     * actions and the header and footer texts are worked out from it.
     */
    private var mSelectMenuPosition = 0
    private lateinit var mBinding: MallFragmentCategoryBinding
    private val mViewModel by viewModel<CategoryViewModel>()
    private var mPageLoadService: LoadService<*>? = null
    /**
     * The first-level category being shown; only its name is read, as the first argument of the
     * category click analytics.
     */
    private lateinit var mSelectFirstCategory: CategoryResModel
    private lateinit var mCenterLayoutManager: CenterLayoutManager
    private lateinit var mCategoryMenuAdapter: CategoryMenuAdapter
    private lateinit var mCategoryPageAdapter: CategoryPageAdapter
    private lateinit var mCategoryRefreshHeader: CategoryRefreshHeader
    private lateinit var mCategoryRefreshFooter: CategoryRefreshFooter
    private lateinit var mGridLayoutManager: GridLayoutManager
    /**
     * Second-level header models in tab order, so tab i stands for mTabList[i]. The same instances
     * are also put into the grid list, so the == lookups between the two lists find them.
     */
    private var mTabList = arrayListOf<CategoryModel>()
    /**
     * True while handleCategoryInfo rebuilds the tabs and the grid, so its own tab selection and
     * scroll to the top do not set off the listeners.
     */
    private var mIsInitPage = true


    override fun initView() {
        super.initView()
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, mBinding.viewStatusBar)
        initRefreshView()
        initRecyclerView()
        initListener()
        // Two load-state layers: the base class's setLoadSir wraps llContent for the whole-page
        // states, and mPageLoadService wraps only refreshLayout for the state of one category
        // change.
        setLoadSir(mBinding.llContent)

        showLoading()
        initPageLoadService()

        initBanner()
    }

    override fun lazyLoadData() {
        getFirstLevelCategory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MallFragmentCategoryBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onReloadData() {
        getFirstLevelCategory()
    }

    override fun getPageName(): String {
        return "商城分类"
    }

    /**
     * Loads the first-level list. A null or empty result shows the empty state. Otherwise the
     * first category is marked selected, the menu is filled, and that category's content, selected
     * position and pull texts are set.
     */
    private fun getFirstLevelCategory() {
        mViewModel.getMallCategory().observe(viewLifecycleOwner) {
            if (null == it || it.isEmpty()) {
                showEmpty()
            } else {
                showContent()
                mPageLoadService?.showSuccess()
                it[0].isSelect = true

                refreshBanner(it[0].bannerResList)
                // The adapter keeps this list as its data; handleMenuChange and
                // updateRefreshHeaderFooter index into it by menu position.
                mCategoryMenuAdapter.setNewInstance(it as MutableList<CategoryResModel>)
                handleCategoryInfo(it[0])
                mSelectMenuPosition = 0
                mSelectFirstCategory = it[0]
                updateRefreshHeaderFooter()
            }
        }

    }

    /**
     * Flattens the second-level lists into the grid. For example, A with items a1 and a2, then B
     * with item b1, gives grid data [A, a1, a2, B, b1] and mTabList [A, B], so tab 1 maps to grid
     * position 3. Header models carry an empty image URL and a true header flag.
     */
    private fun handleCategoryInfo(categoryResModel: CategoryResModel) {
        mIsInitPage = true
        // Expands the app bar again so the banner and tabs show for the new category.
        mBinding.appbar.setExpanded(true)
        val data = arrayListOf<CategoryModel>()
        mTabList.clear()
        categoryResModel.secondCategoryResList?.forEach {
            val header = CategoryModel(it.name, "", it.targetAction, true)
            data.add(header)
            mTabList.add(header)
            it.thirdCategoryResList.forEach { entity ->
                data.add(
                    CategoryModel(
                        entity.name,
                        entity.imageUrl,
                        entity.targetAction,
                        false
                    )
                )
            }
        }
        mBinding.tabLayout.removeAllTabs()
        mTabList.forEach {
            val tab = mBinding.tabLayout.newTab()
            tab.text = it.name
            mBinding.tabLayout.addTab(tab)
            // The right margin of 20 is in pixels, not dp.
            val params = tab.view.layoutParams as LinearLayout.LayoutParams
            params.rightMargin = 20
            tab.view.layoutParams = params
        }
        refreshBanner(categoryResModel.bannerResList)
        // Tab 0 is selected while mIsInitPage is still true, so the listener does not scroll the
        // grid.
        mBinding.tabLayout.getTabAt(0)?.select()
        mCategoryPageAdapter.setNewInstance(data)
        mBinding.rvCategoryPage.scrollToPosition(0)
        mIsInitPage = false
    }

    private fun refreshBanner(bannerList: List<CategoryBannerModel>?) {
        if (bannerList.isNullOrEmpty()) {
            mBinding.bannerView.visibility = View.GONE
        } else {
            mBinding.bannerView.visibility = View.VISIBLE
            mBinding.bannerView.refreshData(bannerList)
        }
    }

    /**
     * Shows a loading state over the refresh area only, then fetches the chosen category's detail
     * by id and rebuilds the grid from it.
     */
    private fun updateCategoryById(id: String) {
        mPageLoadService?.showCallback(LoadingCallback::class.java)
        mViewModel.getMallCategoryById(id).observe(viewLifecycleOwner) {
            mPageLoadService?.showSuccess()
            handleCategoryInfo(it)
        }
    }

    /**
     * Positions outside the menu are ignored, so pulling past the first or last category does
     * nothing. Choosing the category that is already selected also does nothing.
     */
    private fun handleMenuChange(position: Int) {
        if (position < 0 || position >= mCategoryMenuAdapter.data.size) {
            return
        }
        val categoryResModel: CategoryResModel? =
            mCategoryMenuAdapter.data[position] as CategoryResModel?
        if (categoryResModel != null && !categoryResModel.isSelect) {
            // All items are cleared first, so exactly one item keeps isSelect.
            mCategoryMenuAdapter.data.forEach {
                it.isSelect = false
            }
            categoryResModel.isSelect = true
            mCenterLayoutManager.smoothScrollToPosition(
                mBinding.rvCategoryMenu,
                RecyclerView.State(),
                position
            )
            // A full refresh, because both the old and the new selected rows change.
            mCategoryMenuAdapter.notifyDataSetChanged()
            mSelectMenuPosition = position
            mSelectFirstCategory = categoryResModel
            updateCategoryById(categoryResModel.id)
            // Runs after mSelectMenuPosition changes, because the header and footer texts name
            // that position's neighbours.
            updateRefreshHeaderFooter()
        }
    }

    /**
     * Banner timings are in milliseconds: a 600 ms page change and a 3000 ms autoplay interval. A
     * page click sends the clicked banner's targetAction with fixed source labels; a banner
     * without an action is ignored.
     */
    private fun initBanner() {
        mBinding.bannerView
            .setScrollDuration(600)
            .setOffScreenPageLimit(2)
            .setAutoPlay(true)
            .setLifecycleRegistry(activity?.lifecycle)
            .setIndicatorStyle(0)
            .setIndicatorSlideMode(3)
            .setIndicatorSliderWidth(DisplayUtil.dp2px(4f))
            .setIndicatorSliderGap(DisplayUtil.dp2px(4f))
            .setIndicatorMargin(0, 0, 0, DisplayUtil.dp2px(4f))
            .setIndicatorSliderColor(
                ResUtil.getColor(com.bradafen.common.R.color.common_color_main_15),
                ResUtil.getColor(com.bradafen.common.R.color.common_color_light)
            ).setInterval(3000)
            .disallowParentInterceptDownEvent(true)
            .stopLoopWhenDetachedFromWindow(true)
            .setAdapter(CategoryBannerAdapter())
            .setOnPageClickListener { _, position ->
                val categoryModel =
                    mBinding.bannerView.data?.get(position) as CategoryBannerModel

                categoryModel.targetAction?.let {
                    CommonComponentClickHelper.homeComponentClick(it, "分类", "分类banner")
                }
            }
            .create()
    }


    /**
     * The category menu uses CenterLayoutManager, and the page grid has three columns. In the
     * grid, a click on a header or an item opens its targetAction, and analytics record the
     * selected first-level name with the clicked name.
     */
    private fun initRecyclerView() {
        mCategoryMenuAdapter = CategoryMenuAdapter()
        mCenterLayoutManager = CenterLayoutManager(activity)
        mBinding.rvCategoryMenu.layoutManager = mCenterLayoutManager
        mBinding.rvCategoryMenu.adapter = mCategoryMenuAdapter

        mCategoryPageAdapter = CategoryPageAdapter()
        mGridLayoutManager = GridLayoutManager(activity, 3)
        mBinding.rvCategoryPage.layoutManager = mGridLayoutManager
        mBinding.rvCategoryPage.adapter = mCategoryPageAdapter
        mBinding.rvCategoryPage.addItemDecoration(CategoryItemDecoration(15f))
        mCategoryMenuAdapter.setOnItemClickListener { _, _, position ->
            handleMenuChange(position)
        }
        mCategoryPageAdapter.setOnItemClickListener { adapter, _, position ->
            val categoryModel: CategoryModel =
                adapter.data[position] as CategoryModel
            CommonComponentClickHelper.homeComponentClick(
                categoryModel.targetAction
            )
            AnalyseUtil.categoryClick(
                mSelectFirstCategory.name,
                categoryModel.name
            )
        }
    }

    /**
     * The refresh layout acts as a category pager. Each pull closes at once with a zero-delay
     * finish, and the delayed call then selects the neighbouring category; for example, pulling
     * down at position 2 calls handleMenuChange(1). Auto load-more is off, so reaching the bottom
     * of the grid does not switch categories without a pull.
     */
    private fun initRefreshView() {
        mCategoryRefreshFooter = CategoryRefreshFooter(requireContext())
        mCategoryRefreshHeader = CategoryRefreshHeader(requireContext())
        mBinding.refreshLayout.setRefreshHeader(mCategoryRefreshHeader)
        mBinding.refreshLayout.setRefreshFooter(mCategoryRefreshFooter)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        mBinding.refreshLayout.setReboundDuration(100)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.finishRefresh(0)
                MainHandler.postDelay(500) {
                    handleMenuChange(mSelectMenuPosition - 1)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.finishLoadMore(0)
                MainHandler.postDelay(500) {
                    handleMenuChange(mSelectMenuPosition + 1)
                }
            }

        })

    }

    private fun initListener() {
        mBinding.ivSearch.click {
            RouterActivityStart.startSearchActivity()
            AnalyseUtil.searchClickEvent("分类")
        }
        // errorLiveData shows the whole-page error, while childErrorLiveData only turns the
        // refresh area empty.
        mViewModel.errorLiveData.observe(this) {
            showError(it)
        }
        mViewModel.childErrorLiveData.observe(this) {
            mPageLoadService?.showCallback(EmptyCallback::class.java)
        }
        // When the first visible grid item is a header, the tab with that header is selected.
        // lastPos stops the same tab from being selected again on every scroll frame. For example,
        // scrolling B at position 3 to the top selects tab 1.
        mBinding.rvCategoryPage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mIsInitPage) {
                    return
                }
                val firstVisiblePosition = mGridLayoutManager.findFirstVisibleItemPosition()
                if (firstVisiblePosition == RecyclerView.NO_POSITION) {
                    return
                }
                val isAboveFirstHeader =
                    mCategoryPageAdapter.data[firstVisiblePosition].isHeader
                if (isAboveFirstHeader) {
                    val index =
                        findHeaderPositionByTab(mGridLayoutManager.findFirstVisibleItemPosition())
                    if (index != lastPos) {
                        mBinding.tabLayout.setScrollPosition(index, 0F, true)
                        mBinding.tabLayout.getTabAt(index)?.select()
                    }
                    lastPos = index
                }
            }
        })
        // Selecting a tab scrolls the grid so its header sits at the top, except while the grid is
        // being rebuilt.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (mIsInitPage) {
                    return
                }
                val position: Int = tab?.position ?: return
                scrollRecycleView2Top(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Registered only once. The empty lambda means taps on this layer's callback views start no
     * reload.
     */
    private fun initPageLoadService() {
        if (mPageLoadService == null) {
            mPageLoadService = LoadSir.getDefault().register(mBinding.refreshLayout) {

            }
        }
    }

    /**
     * Index of the tab last synced from scrolling, or -1 after a header that was not found.
     */
    private var lastPos = 0
    /**
     * Finds the tab whose header equals the grid item at pagePosition by a linear search; it
     * returns -1 when there is no match.
     */
    private fun findHeaderPositionByTab(pagePosition: Int): Int {
        val scrollToTarget = mCategoryPageAdapter.data[pagePosition]
        mTabList.forEachIndexed { index, categoryModel ->
            if (categoryModel == scrollToTarget) {
                return index
            }
        }
        return -1
    }


    /**
     * Enables pull directions from the selected position. With four categories, position 0 allows
     * only load-more, and the footer names category 1. Position 2 allows both, naming categories 1
     * and 3. Position 3 allows only refresh. With zero or one category both are off, and no
     * neighbour is indexed.
     */
    private fun updateRefreshHeaderFooter() {
        if (mCategoryMenuAdapter.data.size <= 1) {
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableLoadMore(false)
            return
        }
        if (mSelectMenuPosition == 0) {
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableLoadMore(true)
            mCategoryRefreshFooter.setFooterText(
                "向上拉继续浏览 ${
                    mCategoryMenuAdapter.data[mSelectMenuPosition + 1].name
                }"
            )
        } else if (mSelectMenuPosition > 0 && mSelectMenuPosition < mCategoryMenuAdapter.data.size - 1) {
            mBinding.refreshLayout.setEnableRefresh(true)
            mBinding.refreshLayout.setEnableLoadMore(true)
            mCategoryRefreshHeader.setHeaderText(
                "向下拉继续浏览 ${
                    mCategoryMenuAdapter.data[mSelectMenuPosition - 1].name
                }"
            )
            mCategoryRefreshFooter.setFooterText(
                "向上拉继续浏览 ${
                    mCategoryMenuAdapter.data[mSelectMenuPosition + 1].name
                }"
            )
        } else if (mSelectMenuPosition == mCategoryMenuAdapter.data.size - 1) {
            mBinding.refreshLayout.setEnableLoadMore(false)
            mBinding.refreshLayout.setEnableRefresh(true)
            mCategoryRefreshHeader.setHeaderText(
                "向下拉继续浏览 ${
                    mCategoryMenuAdapter.data[mSelectMenuPosition - 1].name
                }"
            )
        }

    }

    /**
     * Finds the first grid index equal to the tab's header. return@forEachIndexed only skips to
     * the next element, so the -1 check is what stops later matches. If nothing matches, -1 is
     * passed on.
     */
    private fun scrollRecycleView2Top(position: Int) {
        val clickTab = mTabList[position]
        var scrollToPosition = -1
        mCategoryPageAdapter.data.forEachIndexed { index, model ->
            if (scrollToPosition == -1 && model == clickTab) {
                scrollToPosition = index
                return@forEachIndexed
            }
        }
        realScrollRecyclerView(scrollToPosition)
    }

    /**
     * An offset of 0 puts the item at the top edge, unlike scrollToPosition, which only brings it
     * into view.
     */
    private fun realScrollRecyclerView(position: Int) {
        mGridLayoutManager.scrollToPositionWithOffset(position, 0)
    }
}
