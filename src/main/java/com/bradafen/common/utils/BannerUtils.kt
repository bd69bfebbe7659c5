/*
 * Gives a BannerViewPager of recommendation items one fixed look and behaviour, then binds it to a
 * list. initBanner chains the pager's setters, attaches a shared adapter and listeners, and ends
 * with create(list). A click opens the item's URL and sends an analytics event tagged with the
 * caller's from value.
 */
package com.bradafen.common.utils

import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ResUtil
import com.bradafen.common.R
import com.bradafen.common.adapter.CommonBannerAdapter
import com.bradafen.common.model.item.HomeRecommendItemBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.ui.bannerview.BannerViewPager

object BannerUtils {

    fun initBanner(
        lifecycleRegistry: Lifecycle,
        bannerViewPager: BannerViewPager<HomeRecommendItemBean>,
        list: List<HomeRecommendItemBean>?,
        autoPlay: Boolean = true,
        from: String = ""
    ) {
        // Pages slide in 600 ms and advance every 3000 ms when autoPlay is true. Indicator width,
        // gap and bottom margin all use DisplayUtil.dp2px(4f).
        bannerViewPager
            .setScrollDuration(600)
            .setOffScreenPageLimit(2)
            .setAutoPlay(autoPlay)
            .setLifecycleRegistry(lifecycleRegistry)
            .setIndicatorStyle(0)
            .setIndicatorSlideMode(3)
            .setIndicatorSliderWidth(DisplayUtil.dp2px(4f))
            .setIndicatorSliderGap(DisplayUtil.dp2px(4f))
            .setIndicatorMargin(0, 0, 0, DisplayUtil.dp2px(4f))
            .setIndicatorSliderColor(
                ResUtil.getColor(R.color.common_color_main_15),
                ResUtil.getColor(R.color.common_color_light)
            )
            .setInterval(3000)
            .disallowParentInterceptDownEvent(true)
            .stopLoopWhenDetachedFromWindow(true)
            .setAdapter(CommonBannerAdapter())
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val item = bannerViewPager.getData()[position]
                }
            }).setOnPageClickListener { view, i ->
                if (list?.get(i) != null) {
                    val data = list[i]
                    data?.url?.let { url ->
                        RouterActivityStart.startForScheme(url)
                        //友盟加入区分不同位置的banner统计
                        AnalyseUtil.bannerClick(from, data.title)
                    }
                }
            }
            .create(list)
    }
}
