/*
 * Sets up a home BannerViewPager of Element items in one builder chain covering paging, indicator
 * look, autoplay, lifecycle, adapter and click handling. create(list) then supplies the data. A
 * page click looks up that position's Element and passes its targetAction, with the caller's from
 * value, to CommonComponentClickHelper.
 */
package com.bradafen.common.helper

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ResUtil
import com.bradafen.common.R
import com.bradafen.common.adapter.CommonHomeBannerAdapter
import com.bradafen.common.model.Element
import com.bradafen.ui.bannerview.BannerViewPager

object BannerHelper {

    fun initHomeBanner(
        lifecycleRegistry: Lifecycle,
        bannerViewPager: BannerViewPager<Element>,
        list: List<Element>?,
        autoPlay: Boolean = true,
        from: String = ""
    ) {
        // Indicator bottom margin, slider width and slider gap are all 6 dp converted to pixels.
        val indicatorMargin = DisplayUtil.dp2px(6f)
        val indicatorWidth = DisplayUtil.dp2px(6f)
        val indicatorGap = DisplayUtil.dp2px(6f)
        // create(list) comes last, after every setting, and is the only place the data enters the
        // view.
        bannerViewPager
            .setScrollDuration(600)
            .setOffScreenPageLimit(2)
            .setAutoPlay(autoPlay)
            .setLifecycleRegistry(lifecycleRegistry)
            .setIndicatorStyle(0)
            .setIndicatorSlideMode(3)
            .setIndicatorSliderWidth(indicatorWidth)
            .setIndicatorSliderGap(indicatorGap)
            .setIndicatorMargin(0, 0, 0, indicatorMargin)
            .setIndicatorSliderColor(ResUtil.getColor(R.color.common_color_main_15), ResUtil.getColor(R.color.white))
            .setInterval(3000)
            .disallowParentInterceptDownEvent(true)
            .stopLoopWhenDetachedFromWindow(true)
            .setAdapter(CommonHomeBannerAdapter())
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            .setOnPageClickListener { clickedView: View?, position: Int ->
                list?.get(position)?.targetAction?.let { targetAction ->
                    CommonComponentClickHelper.homeComponentClick(
                        targetAction,
                        from,
                        componentName = "首页banner"
                    )
                }
            }
            .create(list)
    }
}
