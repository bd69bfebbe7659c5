/*
 * Renders a row holding a tab strip and a ViewPager of HomeFeedFragment pages, one per entry in a
 * HomeTopic's topicList. convert casts the row data and hands both views to initViewPager.
 * initViewPager builds tab titles and fragments from the same list, so tab i and page i always
 * match. Two listeners keep them in step: picking a tab moves the pager, and a page change moves
 * the tab and bolds its title.
 */
package com.bradafen.home.adapter.provider

import android.app.Activity
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bradafen.common.model.item.HomeRecommendBean
import com.bradafen.home.R
import com.bradafen.home.adapter.HomeTabAdapter
import com.bradafen.home.fragment.HomeFeedFragment
import com.bradafen.home.model.HomeTopic
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.model.TabEntity

@Deprecated("新版本不需要了")
class HomeFeedProvider(activity: Activity?) : BaseItemProvider<IHomeRecommendType>() {

    private var activity: FragmentActivity

    init {
        // A FragmentActivity is required because its supportFragmentManager backs the pager. A
        // null or any other Activity fails this cast at construction.
        this.activity = activity as FragmentActivity
    }

    override val layoutId: Int get() {
        return R.layout.home_item_bottom_layout
    }

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val tabLayout = helper.getView<CommonTabLayout>(R.id.tab_layout)
        val viewPager = helper.getView<ViewPager>(R.id.viewPager)

        // Only HomeTopic data may reach this provider; any other IHomeRecommendType throws
        // ClassCastException here.
        initViewPager(tabLayout, viewPager, (data as HomeTopic).topicList)
    }

    override val itemViewType: Int get() {
        return 7
    }

    private fun initViewPager(tab: CommonTabLayout, vp: ViewPager, data: List<HomeRecommendBean>) {
        // With the offscreen limit set to the number of topics, each created page fragment stays
        // alive instead of being destroyed when the user swipes far away.
        vp.offscreenPageLimit = data.size
        val mAdapter = HomeTabAdapter(activity.supportFragmentManager, 1)
        vp.adapter = mAdapter

        tab.setTabData(createTabTitles(data))
        // Posted so it runs after the tab layout has handled setTabData. The first title is bolded
        // to match the pager's starting page 0.
        tab.post { updateTabTextStyle(tab, 0, data) }

        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                tab.currentTab = position
                updateTabTextStyle(tab, position, data)
            }
        })
        mAdapter.setData(createTabFragments(data))
    }

    private fun createTabTitles(topicEntity: List<HomeRecommendBean>): ArrayList<CustomTabEntity> {
        val customTabEntities: ArrayList<CustomTabEntity> = ArrayList()
        for (i in topicEntity.indices) {
            customTabEntities.add(TabEntity(topicEntity[i].name))
        }
        return customTabEntities
    }

    private fun createTabFragments(topicEntity: List<HomeRecommendBean>): java.util.ArrayList<Fragment> {
        val fragments: java.util.ArrayList<Fragment> = java.util.ArrayList()
        for (i in topicEntity.indices) {
            fragments.add(HomeFeedFragment.newInstance(topicEntity[i].id, topicEntity[i].name))
        }
        return fragments
    }

    /**
     * Walks every title, making the one at position bold and all the others normal. For example,
     * with three topics and position 1, titles 0 and 2 become normal and title 1 bold.
     */
    fun updateTabTextStyle(tab: CommonTabLayout, position: Int, data: List<HomeRecommendBean>) {
        for (i in data.indices) {
            val tv = tab.getTitleView(i)
            if (position == i) {
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }
}
