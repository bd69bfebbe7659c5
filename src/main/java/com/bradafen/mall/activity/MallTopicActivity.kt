/*
 * Shows a topic page: the router supplies categoryId, the view model loads that topic, and each
 * item in its classify list becomes one tab and one feed page under a header image sized to the
 * screen width. Results flow from getCategoryData into categoryLiveData, whose observer sets the
 * title, image and pager, while errorLiveData shows the error state. mCategoryList feeds the
 * fragments, the tab titles and the tab styling, so all three stay aligned by index.
 */
package com.bradafen.mall.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.dialog.ShareBottomFragment
import com.bradafen.common.glide.GlideApp
import com.bradafen.common.http.Url
import com.bradafen.common.model.GoodsCategoryClassify
import com.bradafen.common.model.TopicBean
import com.bradafen.mall.R
import com.bradafen.mall.adapter.TopicPageAdapter
import com.bradafen.mall.databinding.MallActivityMallTopicBinding
import com.bradafen.mall.fragment.TopicFeedFragment
import com.bradafen.mall.viewmodel.TopicViewModel
import com.bradafen.ui.title.OnTitleBarListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/goods/topic")
class MallTopicActivity : BaseActivity() {

    private lateinit var mBinding: MallActivityMallTopicBinding
    /**
     * Filled by ARouter.inject in onCreate from the route's extras and passed unchanged to the
     * request, the feed fragments and the share link.
     */
    @Autowired
    @JvmField
    var categoryId: String = ""

    /**
     * Null until a result with at least one classify item arrives; share and createTabFragments
     * read it through safe calls.
     */
    private var topicBean : TopicBean? = null

    private var mCategoryList: MutableList<GoodsCategoryClassify> = mutableListOf()

    private val mViewModel: TopicViewModel by viewModel()

    /**
     * Width-to-height ratio of the header image; a 1080 px wide screen gives a 576 px tall image.
     */
    private val topIvRatio = 1.875f

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Injection has to run before initData so that categoryId holds the routed value when the
        // first request is sent.
        ARouter.getInstance().inject(this)

        mBinding = MallActivityMallTopicBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.titleBar).init()

        setLoadSir(mBinding.coordinator)

        initData()

        initListener()

    }

    /**
     * Reloading re-requests data; the observer registered in initData handles the result.
     */
    override fun onReloadData() {
        super.onReloadData()
        mViewModel.getCategoryData(categoryId)
    }

    private fun initData() {

        mViewModel.getCategoryData(categoryId)

        // Bound to this activity's lifecycle; showContent runs on every emission, even a null one
        // or one with an empty list, which leaves the header and pager unset.
        mViewModel.categoryLiveData.observe(this, Observer {

            showContent()
            if (null != it) {
                val classifyList = it.goodsCategoryClassifyList
                if (null != classifyList && classifyList.isNotEmpty()) {

                    // Items are appended, never cleared, so a repeated emission adds the same
                    // categories again and doubles tabs and pages.
                    mCategoryList.addAll(classifyList)

                    topicBean = it

                    mBinding.titleBar.setTitle(topicBean?.categoryTitle)

                    mBinding.ivImage.scaleType = ImageView.ScaleType.FIT_XY
                    val layoutParams = mBinding.ivImage.layoutParams
                    layoutParams.width = DisplayUtil.getDisplayWidthInPx(this)
                    layoutParams.height = (DisplayUtil.getDisplayWidthInPx(this) / topIvRatio).toInt()
                    mBinding.ivImage.layoutParams = layoutParams
                    GlideApp.with(this).load(topicBean?.backgroundImage).into(mBinding.ivImage)

                    initViewPager()

                }
            }

        })
    }

    private fun initViewPager() {
        // The limit equals the number of categories, so no page is destroyed when the user
        // switches tabs.
        mBinding.vpContent.offscreenPageLimit = mCategoryList.size
        // Only the visible page reaches the resumed state; the other pages stay started.
        val adapter = TopicPageAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mBinding.vpContent.adapter = adapter
        adapter.setData(createTabFragments())
        // Titles come from the same list in the same order as the fragments, so tab i labels page
        // i.
        mBinding.tabLayout.setViewPager(mBinding.vpContent, createTabTitles())

        //默认处理
        mBinding.tabLayout.currentTab = 0
        // Posting defers the styling until the tab layout has built its title views, which
        // getTitleView reads.
        mBinding.tabLayout.post {
            updateTabTextStyle(0)
        }
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the bold title in step with whichever page the pager reports as selected.
            override fun onPageSelected(position: Int) {
                updateTabTextStyle(position)
            }

        })
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

                share()

            }

        })

        mViewModel.errorLiveData.observe(this, Observer {
            showError(it)
        })
    }

    private fun share() {

        // Builds the link from the routed categoryId and the loaded title, so it names the same
        // topic the page shows.
        val shareUrl = Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_activity_theme.html?from=Android_Topic&activityId=${categoryId}&activityTitle=${topicBean?.categoryTitle}"

        val shareFragment = ShareBottomFragment()
        // The launcher icon's resource id is sent as a string because every value in this map is a
        // string.
        val params = mutableMapOf(
                "url" to shareUrl,
                "title" to (topicBean?.categoryTitle ?: ""),
                "imageRes" to R.mipmap.icon_launcher.toString(),                                                                                     //缩略图
                "description" to "我在示例商店平台发现好物，绝对适合你，速来围观~"                                                     //分享描述
        )
        shareFragment.setParams(params)
        shareFragment.show(supportFragmentManager, "shareBottomFragment")
    }

    private fun createTabFragments(): ArrayList<Fragment> {
        val fragmentList = arrayListOf<Fragment>()

        for (i: Int in 0 until mCategoryList.size) {
            val bean = mCategoryList[i]
            // Each page gets the same topic categoryId and classifyType and differs only in its
            // own category id and name.
            fragmentList.add(TopicFeedFragment.newInstance(categoryId, topicBean?.classifyType, bean.goodsCategoryId, bean.categoryClassifyName))
        }

        return fragmentList
    }

    private fun createTabTitles(): Array<String> {
        val fragmentList = mutableListOf<String>()

        for (i: Int in 0 until mCategoryList.size) {
            fragmentList.add(mCategoryList[i].categoryClassifyName)
        }

        return fragmentList.toTypedArray()
    }

    private fun updateTabTextStyle(index: Int) {

        // Only the title at index is bold, and every other title is reset to normal, which clears
        // the previous selection.
        for (i: Int in 0 until mCategoryList.size) {
            val view = mBinding.tabLayout.getTitleView(i)
            var typeface: Int
            if (index == i) {
                typeface = Typeface.BOLD
            } else {
                typeface = Typeface.NORMAL
            }

            view.typeface = Typeface.defaultFromStyle(typeface)

        }

    }
}
