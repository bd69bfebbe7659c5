/*
 * Renders the coupon section of the home list from a HomeCoupon row: background, title, a
 * top-right corner shown as an image, as styled text or not at all, a fixed coupon image, and a
 * horizontal auto-scrolling coupon list. CouponAdapter makes the list loop by reporting
 * Int.MAX_VALUE items and mapping each position back into the data with a modulo. A custom layout
 * manager sets the smooth-scroll speed, and the RecyclerView receives the activity lifecycle after
 * the data is set. Taps on the corner views and the fixed coupon are registered in init and
 * handled in onChildClick; list item taps are handled inside the adapter.
 */
package com.bradafen.home.adapter.provider

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.extension.loadBg
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.common.utils.RegularUtils
import com.bradafen.home.R
import com.bradafen.home.model.HomeCoupon
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.widget.AutoScrollRecyclerView
import com.bradafen.home.widget.HomeHorizontalDecoration

/**
 * @Description 优惠券推荐
 */
class HomeCouponProvider(activity: Activity?) : BaseItemProvider<IHomeRecommendType>() {

    /**
     * Replaced with a new adapter on every convert; as a lateinit it can be read only after the
     * first bind.
     */
    private lateinit var mCouponAdapter: CouponAdapter
    /**
     * Holds the list view from the most recent bind only.
     */
    private var mRecyclerView: AutoScrollRecyclerView? = null
    private var activity: FragmentActivity = activity as FragmentActivity

    /**
     * Measured once in init; both the fixed coupon and each list item take (width - 80dp) / 4.
     */
    private var mScreenWidth: Int = 0

    init {
        // Registering these ids makes the base provider route their clicks to onChildClick.
        addChildClickViewIds(R.id.tv_more)
        addChildClickViewIds(R.id.iv_more)
        addChildClickViewIds(R.id.iv_fix_coupon)
        mScreenWidth = DisplayUtil.getDisplayWidthInPx(this.activity)
    }

    override val layoutId: Int get() {
        return R.layout.home_item_recommend_coupon
    }

    override fun convert(helper: BaseViewHolder, item: IHomeRecommendType) {
        val homeCoupon = item as HomeCoupon
        val module = homeCoupon.module
        val elements = homeCoupon.module.elements
        val itemContainer = helper.getView<ConstraintLayout>(R.id.container).apply {
            val background = homeCoupon.module.background
            if (background != null) {
                // Runs only when a background is set, with home_coupon_bg as the fallback
                // drawable.
                loadBg(
                    this@HomeCouponProvider.context, background.image,
                    background.color, R.drawable.home_coupon_bg, true
                )
            }
        }

        module.title?.let {
            helper.getView<TextView>(R.id.tv_title).apply {
                text = it.value
                if (RegularUtils.isValidColor(it.color)) {
                    setTextColor(Color.parseColor(it.color))
                }
            }
        }

        //右上角角话
        module.topRightCorner?.let {
            // A corner image takes priority over text: the text view is hidden and the image loads
            // with home_icon_more as both placeholder and error image.
            if (it.text?.bgImage != null) {
                helper.setVisible(R.id.tv_more, false)
                helper.setVisible(R.id.iv_more, true)
                helper.getView<ImageView>(R.id.iv_more).apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context).data(it.text?.bgImage).target(this)
                            .placeholder(R.mipmap.home_icon_more)
                            .error(R.mipmap.home_icon_more)
                            .build()
                    )
                }
            } else {
                it.text?.let { text ->
                    helper.setText(R.id.tv_more, text.value)
                }
                it.text?.color?.let { color ->
                    if (RegularUtils.isValidColor(color)) {
                        helper.setTextColor(R.id.tv_more, Color.parseColor(color))
                    }
                }
                it.text?.bgColor?.let {color->
                    if (RegularUtils.isValidColor(color)) {
                        val textView = helper.getView<TextView>(R.id.tv_more)
                        // The cast requires tv_more's background to be a GradientDrawable; its
                        // fill color is changed in place.
                        val drawable = textView.background as GradientDrawable
                        drawable.setColor(Color.parseColor(color))
                    }
                }
                helper.setVisible(R.id.iv_more, false)
                helper.setVisible(R.id.tv_more, true)
            }
        } ?: let {
            // Without a topRightCorner, both corner views are hidden.
            helper.setVisible(R.id.tv_more, false)
            helper.setVisible(R.id.iv_more, false)
        }

        mRecyclerView = helper.getView<AutoScrollRecyclerView>(R.id.rv_list)

        val fixedElements = homeCoupon.module.fixedElements
        //固定卡券
        helper.getView<ImageView>(R.id.iv_fix_coupon).apply {
            val layoutParams = this.layoutParams
            // Integer math, e.g. a 1080 px screen with 80dp = 240 px gives (1080 - 240) / 4 = 210
            // px.
            layoutParams.width = (mScreenWidth - DisplayUtil.dp2px(80f)) / 4
            this.layoutParams = layoutParams
            // Only the first fixed element is shown; a null or empty list removes the view from
            // the layout.
            if (fixedElements == null || fixedElements.isEmpty()) {
                helper.setGone(R.id.iv_fix_coupon, true)
            } else {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(fixedElements.get(0).image).target(this).build()
                )
                helper.setVisible(R.id.iv_fix_coupon, true)
            }
        }

        // A new layout manager is built on each bind, and only its smooth scrolling differs from
        // the default.
        var layoutManager: LinearLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?,
                state: RecyclerView.State?,
                position: Int
            ) {
                val linearSmoothScroller: LinearSmoothScroller =
                    object : LinearSmoothScroller(recyclerView?.context) {
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                            // Milliseconds per pixel: at density 3 this gives 1 ms, so a 300 px
                            // scroll takes about 300 ms; a null metrics object falls back to 3 ms
                            // per pixel.
                            return 3f / (displayMetrics?.density ?: 1f)
                        }
                    }

                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        mRecyclerView?.apply {
            this.layoutManager = layoutManager
            // The guard stops a new 10f decoration from being added each time the same view is
            // rebound.
            if (itemDecorationCount == 0) {
                addItemDecoration(HomeHorizontalDecoration(10f))
            }
        }

        mCouponAdapter = CouponAdapter()
        mRecyclerView?.adapter = mCouponAdapter
        // The nullable cast lets a null element list through; the lifecycle is attached to the
        // list on the next line, after the adapter has data.
        mCouponAdapter.setNewInstance(elements as MutableList<Element>?)

        //开始滚动
        mRecyclerView?.setLifecycleRegistry(activity.lifecycle)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: IHomeRecommendType,
        position: Int
    ) {
        // Both corner views go to topRightCorner.targetAction, and nothing happens when it is
        // null; the fixed coupon uses the first fixed element only if one exists.
        val homeCoupon = data as HomeCoupon
        val fixedElements = homeCoupon.module.fixedElements
        when (view.id) {
            R.id.tv_more, R.id.iv_more -> {
                homeCoupon.module.topRightCorner?.targetAction?.let {
                    CommonComponentClickHelper.homeComponentClick(it,"首页卡劵", "更多品牌")
                }
            }
            R.id.iv_fix_coupon -> {
                if (fixedElements != null && !fixedElements.isEmpty()) {
                    CommonComponentClickHelper.homeComponentClick(fixedElements.get(0).targetAction, "首页卡劵", "热门卡劵")
                }
            }
        }

    }

    override val itemViewType: Int get() {
        // Rows reporting view type 9 are routed here.
        return 9
    }


    inner class CouponAdapter(layoutId: Int = R.layout.home_coupon_item) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutId) {

        /**
         * Positions beyond the real count are folded back before the base lookup. For example,
         * with 5 items and no header, position 12 becomes 2. A size of 0 is replaced by 1 to avoid
         * dividing by zero.
         */
        override fun getItemViewType(position: Int): Int {
            val size = headerLayoutCount + data.size
            return super.getItemViewType(position % if (size <= 0) 1 else size)
        }

        override fun convert(holder: BaseViewHolder, item: Element) {

            val layoutParams = holder.itemView.layoutParams
            // Uses the same width as the fixed coupon image, so four items and the margins fill
            // the screen width.
            layoutParams.width = (mScreenWidth - DisplayUtil.dp2px(80f)) / 4
            holder.itemView.layoutParams = layoutParams

            holder.setText(R.id.tv_name, item.text?.value)
            item.text?.color?.let {
                if (RegularUtils.isValidColor(it)) {
                    holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor(it))
                }
            }

            //加载图片
            holder.getView<ImageView>(R.id.iv_img).apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(item.image).target(this).build()
                )
            }

            holder.itemView.click {
                // A missing text or value gives an empty title for the click label.
                var title: String = item.text?.value ?: ""
                CommonComponentClickHelper.homeComponentClick(item.targetAction,"首页卡劵", title)
            }
        }

        /**
         * Maps the looping position into the real data, e.g. with 3 elements position 7 returns
         * data[1]; getItemCount reports 0 when the data is empty.
         */
        override fun getItem(position: Int): Element {
            val pos = position % data.size
            return data.get(pos)
        }

        override fun getItemCount(): Int {
            // The reported count is effectively endless while there is data, so the list can keep
            // scrolling forward and the items loop through getItem.
            return if (data.isEmpty()) 0 else Int.MAX_VALUE
        }
    }
}
