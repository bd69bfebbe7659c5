/*
 * Hosts the home screen, where a tab strip drives a ViewPager of feed pages and a search layout
 * moves with the scroll. initView adds a fixed first category and wires the scroll and search
 * listeners. lazyLoadData asks the view model for categories. Each category emission rebuilds the
 * category list, then initViewPager rebuilds the adapter, the titles and the page listener.
 * mCategoryList is shared state: the list of fragments, the tab titles and the bold-style loop all
 * read it by index.
 */
package com.bradafen.home.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.extension.dp2px
import com.bradafen.common.model.CategoryBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.home.adapter.HomeTabAdapter
import com.bradafen.home.databinding.HomeFragmentHomeLayoutBinding
import com.bradafen.home.model.HomeScrollEvent
import com.bradafen.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class HomeFragment : LazyFragment() {

    /* ViewModel */
    private val mViewModel: HomeViewModel by viewModel()

    /* ViewBinding */
    lateinit var mBinding: HomeFragmentHomeLayoutBinding

    /**
     * Assigned only inside initViewPager, so reading it before the first category emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHomeTabAdapter: HomeTabAdapter

    // Tab 最高点Y值
    var maxTranslationY: Float = 0f

    /* Tab 数据 和 Tab Title*/
    private val mCategoryList: MutableList<CategoryBean> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The session begin and end calls bracket the inflation, as they bracket super.onResume
        // and super.onStart below.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // mBinding is lateinit, so every later method that reads it depends on this assignment
        // having run first.
        mBinding = HomeFragmentHomeLayoutBinding.inflate(layoutInflater, container, false)
        val root = mBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun initView() {
        super.initView()
        setLoadSir(mBinding.vpContent)
        // The loading state stays up until the category observer in onLoadData calls showContent.
        showLoading()

        // 处理顶部状态栏
        ImmersionBar.setTitleBar(this, mBinding.mainToolbar)
        // handle Tab scroll
        handleTabScroll()
        // 初始化数据
        mCategoryList.add(CategoryBean("", "推荐", 1))

        initListener()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * 推荐Tab Fragment 集合
     * @return ArrayList<Fragment>
     */
    private fun createTabFragments(): ArrayList<Fragment> {
        // Builds one page per category: type 1 becomes HomeRecommendFragment and any other type
        // becomes a CommonFeedFragment keyed by categoryId and name. The order matches
        // createTabTitles, so tab i shows page i.
        val fragments = arrayListOf<Fragment>()
        mCategoryList.forEachIndexed { index, categoryBean ->
            if (categoryBean.type == 1) {
                fragments.add(HomeRecommendFragment())
            } else {
                fragments.add(
                    CommonFeedFragment.newInstance(
                        categoryBean.categoryId,
                        categoryBean.name
                    )
                )
            }
        }
        return fragments
    }
    /**
     * 推荐Tab Fragment 标题集合
     * @return Array<String>
     */
    private fun createTabTitles(): Array<String> {
         // Titles follow mCategoryList order, so their count and positions line up with
         // createTabFragments.
         val titles = arrayListOf<String>()
        mCategoryList.forEachIndexed { index, categoryBean ->
            titles.add(categoryBean.name)
        }
        return titles.toTypedArray()
    }

    /**
     * 处理 Tab Layout 滚动效果
     * mainSearchLayout 的 translationY 跟随滚动位置变化，最大不超过 maxTranslationY
     * 吸顶时 mainSearchLayout 不可见且 ViewPager 不可滑动，否则 mainSearchLayout 可见且 ViewPager 可滑动
     */
    private fun handleTabScroll() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val searchLayoutHeight = requireActivity().dp2px(58f)
        // The maximum offset is the status bar height plus 58dp. For example, a 72px status bar
        // plus a 58dp result of 174px gives 246px.
        maxTranslationY = statusBarHeight + searchLayoutHeight
        val tabLayoutHeight = requireActivity().dp2px(44f)
        // The minimum offset is the maximum minus the 44dp tab height. With the same numbers, 246
        // - 132 = 114px.
        val minTranslationY =  maxTranslationY - tabLayoutHeight

        EventBus.with<HomeScrollEvent>("home_scroll_event").observe(this, {
            // The offset is the minimum plus the event's topY, capped at maxTranslationY. For
            // example, topY 50 gives 164px, while topY 200 gives 314px, which is clamped to 246px.
            val translationY = minTranslationY + it.topY
            mBinding.mainSearchLayout.translationY =
                if (translationY >= maxTranslationY) maxTranslationY else translationY

            // In the sticky state the search layout is hidden with INVISIBLE, which keeps its
            // space, and horizontal paging is disabled. Otherwise both are restored.
            if (it.isSticky) {
                mBinding.mainSearchLayout.visibility = View.INVISIBLE
                mBinding.vpContent.mCanScroll = false
            } else {
                mBinding.mainSearchLayout.visibility = View.VISIBLE
                mBinding.vpContent.mCanScroll = true
            }
        })
    }

    private fun initListener() {

        // Search
        mBinding.ivHomeSearch.click {
            RouterActivityStart.startSearchActivity()
            AnalyseUtil.searchClickEvent("首页")
        }

    }

    /**
     * 初始化 ViewPager
     * ViewPager Adapter赋值 -> Tab 数据赋值 -> 默认选择 Tab -> 处理Tab选中后 文字样式
     */
    private fun initViewPager() {
        // The limit equals the category count, so every tab's page stays alive.
        mBinding.vpContent.offscreenPageLimit = mCategoryList.size
        // A new adapter is built on every category emission, and mHomeTabAdapter is replaced with
        // it.
        mBinding.vpContent.adapter = HomeTabAdapter(childFragmentManager, 1).also {mHomeTabAdapter = it}
        mHomeTabAdapter.setData(createTabFragments())

        mBinding.tabLayout.setViewPager(mBinding.vpContent, createTabTitles())
        /* 默认选择第一项 */
        mBinding.tabLayout.setCurrentTab(0)
        // Posted so the bold style is applied after setViewPager and setCurrentTab have been
        // handled on the tab layout.
        mBinding.tabLayout.post { updateTabTextStyle(0) }
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTabTextStyle(position)
                // 切换到非首个 Tab 后，把 Tab 固定到 Toolbar 下面
                if (position > 0) {
                    // The offset is only raised to the maximum, never lowered, and paging is
                    // re-enabled at the same time.
                    if (mBinding.mainSearchLayout.translationY < maxTranslationY) {
                        mBinding.mainSearchLayout.translationY = maxTranslationY
                        mBinding.vpContent.mCanScroll = true
                    }
                }

            }
        })
    }

    private fun onLoadData() {
        mViewModel.getHomeCategoryData()
        // Clearing earlier observers first means a reload through onReloadData does not stack a
        // second callback.
        mViewModel.categoryLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.categoryLiveData.observe(viewLifecycleOwner) { categoryList ->
            showContent()
            // The list is reset with the fixed recommend entry at index 0. Null items are dropped,
            // and a null or empty result leaves only that one tab.
            mCategoryList.clear()
            mCategoryList.add(CategoryBean("", "推荐", 1))
            categoryList?.let {
                if (categoryList.isNotEmpty()) {
                    mCategoryList.addAll(categoryList.filterNotNull())
                }
            }

            initViewPager()
        }
    }

    /**
     * 处理选择完 Tab 后 Tab 文字样式
     * @param selectedPosition Int
     */
    private fun updateTabTextStyle(selectedPosition: Int) {
        /* 当前选中Tab则文字加粗，其他的恢复常规 */
        for (i in mCategoryList.indices) {
            // Indexes the title views by mCategoryList, which matches the titles passed to
            // setViewPager because both come from the same list.
            mBinding.tabLayout.getTitleView(i).apply {
                typeface = if (selectedPosition == i) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    override fun lazyLoadData() {
        onLoadData()
        // Any error emission switches the page to its error state through showError.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { it ->
            showError(it)
        }
    }

    override fun onReloadData() {
        super.onReloadData()
        // A reload repeats the fetch, and the observer then rebuilds the pager.
        onLoadData()
    }

    override fun getPageName() = "首页商品展示"

}
