/*
 * Links the home page header to list scrolling and to pull-to-refresh. The constructor caches the
 * header views and fixed pixel sizes. initLayout sets the search bar's starting position,
 * syncRecyclerViewScroll fades the logo, slogan and top background out and the status and title
 * backgrounds in as the list scrolls, and syncRefreshPullDown fades the header while the refresh
 * header is pulled. Both listeners write backIv1's alpha and backIv2's position, and the two-level
 * flag only changes the pull-down path.
 */
package com.bradafen.home.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.bradafen.base.extension.dp2px
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ResUtil
import com.bradafen.home.R
import com.bradafen.home.databinding.HomeFragmentHomePageBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 首页列表滚动与下拉刷新时的顶部栏联动帮助类
 */
class HomeScrollHelper(binding: HomeFragmentHomePageBinding, activity: Activity) {
    private val toolbarHeight: Float
    private val ivToTop: ImageView
    private val toolBarLayout: FrameLayout
    private val searchBarLayout: ConstraintLayout
    private val logoImageView: ImageView
    private val labelView: ImageView
    private val statusView: View
    private val backIv1: ImageView
    private val backIv2: ImageView
    private val activity: Activity
    private val mToTopVisibilityDistance: Int
    private val titleBgView: View
    private val homeSearchBg: View

    //默认不开启
    private var mEnableTowLevel = false

    init {
        this.activity = activity
        ivToTop = binding.ivToTop
        backIv1 = binding.ivTopBg
        backIv2 = binding.secondFloor
        toolbarHeight = dp2px(activity, 50f)
        toolBarLayout = binding.llTop
        searchBarLayout = binding.searchContent
        logoImageView = binding.ivHomeLogo
        labelView = binding.ivHomeSlogan
        statusView = binding.viewStatusBar
        titleBgView = binding.titleBg
        homeSearchBg = binding.homeSearchBg
        mToTopVisibilityDistance = DisplayUtil.dp2px(600f)
    }

    fun initLayout() {
        // Starts the search bar one toolbar height (50dp) down, the same value the scroll listener
        // computes at offset 0.
        searchBarLayout.translationY = toolbarHeight
    }

    fun setEnableTowLevel(enableTowLevel: Boolean) {
        mEnableTowLevel = enableTowLevel
    }

    fun syncRecyclerViewScroll(recyclerView: RecyclerView) {

        // Each call adds another listener; every layout value is recomputed from the absolute
        // scroll offset rather than from dy.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                //列表滚动的距离 值在逐渐增加向下滑动时
                val offset = recyclerView.computeVerticalScrollOffset()
                val dp10 = dp2px(activity, 10f)
                val toolBarDistance = toolbarHeight - offset * 0.7f
                if (offset >= mToTopVisibilityDistance) {
                    ivToTop.visibility = View.VISIBLE
                } else {
                    ivToTop.visibility = View.GONE
                }
                backIv2.translationY = -backIv2.height.toFloat()

                // offset / 2 is integer division before dividing by 40dp; at density 1, offset 40
                // gives 1 - 20/40 = 0.5, and an offset of 80 or more gives 0.
                var distance = 1f.minus(offset / 2 / (toolbarHeight - dp10))
                if (distance < 0f) {
                    distance = 0f
                }
                if (distance <= 0.3f) {
                    homeSearchBg.background = ResUtil.getDrawable(R.drawable.home_search_round_line_bg)
                } else if (distance > 0.3f) {
                    homeSearchBg.background = ResUtil.getDrawable(R.drawable.home_search_round_bg)
                }
                logoImageView.alpha = distance
                labelView.alpha = distance
                backIv1.alpha = distance
                statusView.alpha = 1 - distance
                titleBgView.alpha = 1 - distance

                // Slides up 0.7px per scrolled pixel but stops 10dp from the top; at density 1,
                // offset 40 gives 50 - 28 = 22.
                searchBarLayout.translationY = Math.max(toolBarDistance, dp10)

                val marginRight = dp2px(activity, 80f)
                // The right margin reaches 80dp twice as fast as the logo fades: distance 0.75
                // gives scale 0.5 and a 40dp margin, and any distance of 0.5 or less gives the
                // full 80dp.
                var scale = (1 - distance) * 2
                if (scale > 1) {
                    scale = 1f
                }

                //改变margin
                val lp = searchBarLayout.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(0, 0, (marginRight * scale).toInt(), 0)
                searchBarLayout.layoutParams = lp
            }
        })
    }

    fun syncRefreshPullDown(refreshLayout: SmartRefreshLayout) {

        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Hides backIv2 once the layout returns to the None state.
                if (newState == RefreshState.None) {
                    backIv2.visibility = View.INVISIBLE
                }
            }

            override fun onHeaderMoving(rfHeader: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                // Past an offset of 100 the header views are fully hidden; below it their alpha
                // falls linearly, e.g. offset 40 gives (100 - 40) / 100 = 0.6.
                if (offset > 100) {
                    if (mEnableTowLevel) {
                        backIv1.alpha = 0f
                    }
                    toolBarLayout.alpha = 0f
                    searchBarLayout.alpha = 0f
                } else {
                    val distance: Float = (100 - offset) / 100.toFloat()
                    if (mEnableTowLevel) {
                        backIv1.alpha = distance
                    }
                    toolBarLayout.alpha = distance
                    searchBarLayout.alpha = distance
                }
                if (mEnableTowLevel) {
                    backIv2.visibility = View.VISIBLE
                    // Moves backIv2 down with the header offset, capped at 0 so it never goes
                    // below its laid-out position; the scroll listener puts it back at minus its
                    // height.
                    backIv2.translationY = Math.min(0, offset - backIv2.height + toolBarLayout.height + searchBarLayout.height + 320).toFloat()
                }
            }
        })
    }
}
