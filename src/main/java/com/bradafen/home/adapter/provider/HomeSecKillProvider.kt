/*
 * Renders the flash-sale card of the home list. convert casts the item to HomeSeckill and styles
 * the card from its module: background, title colour, and a top-right corner that is an image when
 * bgImage is set, styled text otherwise, and hidden when there is no corner. It then fills a
 * horizontal list of Element cells, each a quarter-width tile with a price and an image. Taps on a
 * cell go to CommonComponentClickHelper. Taps on the corner reach onChildClick because init
 * registers both corner ids. The screen width is read once at construction and used when sizing
 * every cell.
 */
package com.bradafen.home.adapter.provider

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.extension.loadBg
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.RegularUtils
import com.bradafen.home.R
import com.bradafen.home.model.HomeSeckill
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.widget.HomeHorizontalDecoration
import com.bradafen.ui.imageview.RoundedImageView

/**
 * The constructor casts activity to FragmentActivity, so passing null or any other Activity throws
 * a ClassCastException or NullPointerException at construction.
 */
class HomeSecKillProvider(activity: Activity?) : BaseItemProvider<IHomeRecommendType>() {
    private val activity: FragmentActivity
    /**
     * Pixel width of the display, assigned only in init and read by CouponAdapter to size each
     * cell.
     */
    private var mScreenWidth = 0

    init {
        this.activity = activity as FragmentActivity
        // Registering these ids makes the base adapter send clicks on them to onChildClick.
        addChildClickViewIds(R.id.tv_more)
        addChildClickViewIds(R.id.iv_more)
        mScreenWidth = DisplayUtil.getDisplayWidthInPx(this.activity)
    }

    /**
     * Replaced on every convert call, so it only refers to the adapter of the card bound most
     * recently.
     */
    private lateinit var mCouponAdapter: CouponAdapter

    override val layoutId: Int get() = R.layout.home_item_recommend_seckill

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        // The cast relies on the list adapter routing only HomeSeckill items to this provider
        // through itemViewType 10.
        val seckill = data as HomeSeckill
        val moudle = seckill.module
        val elements = moudle.elements
        val container = helper.getView<ConstraintLayout>(R.id.container)
        val background = moudle.background
        // With no background the container is not reset, so a recycled view keeps whatever
        // background an earlier binding gave it.
        if (background != null) {
            container.loadBg(
                context, background.image, background.color, R.drawable.home_coupon_bg, true
            )
        }
        val title = moudle.title
        if (title != null) {
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            tvTitle.text = title.value
            // Color.parseColor throws IllegalArgumentException on strings it cannot parse, so each
            // server colour is checked first; an invalid colour leaves the layout default.
            if (RegularUtils.isValidColor(title.color)) {
                val titleColor = Color.parseColor(title.color)
                tvTitle.setTextColor(titleColor)
            }
        }
        if (moudle.topRightCorner != null) {
            val topRightCorner = moudle.topRightCorner?.text
            // An image URL takes precedence over the text corner: the image view is shown and the
            // text view hidden.
            if (topRightCorner?.bgImage != null) {
                helper.setVisible(R.id.tv_more, false)
                helper.setVisible(R.id.iv_more, true)
                val imageView = helper.getView<ImageView>(R.id.iv_more)
                val url: Any? = topRightCorner.bgImage
                imageView.load(url) {
                    placeholder(R.mipmap.home_icon_flash_sale)
                    error(R.mipmap.home_icon_flash_sale)
                }
            } else {
                topRightCorner?.let { helper.setText(R.id.tv_more, it.value) }
                topRightCorner?.color?.let {
                    if (!RegularUtils.isValidColor(it)) return@let
                    val moreColor = Color.parseColor(it)
                    helper.setTextColor(R.id.tv_more, moreColor)
                }
                topRightCorner?.bgColor?.let {
                    if (!RegularUtils.isValidColor(it)) return@let
                    val drawable = helper.getView<TextView>(R.id.tv_more).background
                    val bgColor = Color.parseColor(it)
                    // This assumes tv_more's background is a GradientDrawable, such as a shape
                    // drawable; any other background type throws here.
                    val id = (drawable as GradientDrawable)
                    id.setColor(bgColor)
                }
                helper.setVisible(R.id.iv_more, false)
                helper.setVisible(R.id.tv_more, true)
            }
        } else {
            // Both corner views are hidden when the module has no top-right corner.
            helper.setVisible(R.id.tv_more, false)
            helper.setVisible(R.id.iv_more, false)
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_goods_list)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Views are recycled, so without this check every bind would stack another 10f spacing
        // decoration.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(HomeHorizontalDecoration(10f))
        }
        mCouponAdapter = CouponAdapter()
        recyclerView.adapter = mCouponAdapter
        // An element list of null or of another runtime type passes through this unchecked cast
        // unchanged.
        mCouponAdapter.setNewInstance(elements as MutableList<Element>?)
    }
    /**
     * Must differ from the other providers' types in the same adapter, which picks a provider by
     * this value.
     */
    override val itemViewType: Int get() {
        return 10
    }


    inner class CouponAdapter(layoutResId: Int = R.layout.home_seckill_item) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: Element) {
            // four items share the screen width minus the horizontal spacing
            val params = holder.itemView.layoutParams
            // Integer division gives the cell width; for example, a 1080 px screen at density 3
            // gives (1080 - 240) / 4 = 210 px.
            params.width = (mScreenWidth - DisplayUtil.dp2px(80f)) / 4
            holder.itemView.layoutParams = params
            val itemImage = holder.itemView.findViewById<RoundedImageView>(R.id.iv_goods_img)
            holder.setText(
                R.id.tv_price,
                ("¥" + AmountUtils.getAmountValue(item.spuInfo?.minSalePrice)).changeMoneyStyle()
            )
            // The element's own image is preferred; the product head image is the fallback.
            if (item.image != null && !TextUtils.isEmpty(item.image)) {
                itemImage.load(item.image) {
                    placeholder(R.color.common_color_placeholder)
                    error(R.color.common_color_placeholder)
                }
            } else {
                itemImage.load(item.spuInfo?.headImageUrl) {
                    placeholder(R.color.common_color_placeholder)
                    error(R.color.common_color_placeholder)
                }
            }
            // The product id is concatenated into the label, so a missing spuInfo yields the text
            // "null" after the prefix.
            holder.itemView.click {
                CommonComponentClickHelper.homeComponentClick(
                    item.targetAction, "首页秒杀",
                    "商品ID" + item.spuInfo?.id
                )

            }


        }

    }
    /**
     * Both corner views trigger the same action, and nothing happens when the corner or its
     * targetAction is null.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: IHomeRecommendType, position: Int) {
        val seckill = data as HomeSeckill
        when(view.id) {
            R.id.tv_more , R.id.iv_more ->{
                seckill.module.topRightCorner?.let {
                    it.targetAction?.let { it1 ->
                        CommonComponentClickHelper.homeComponentClick(
                            it1, "首页秒杀",
                            "限时抢购"
                        )
                    }
                }
            }
        }
    }
}
