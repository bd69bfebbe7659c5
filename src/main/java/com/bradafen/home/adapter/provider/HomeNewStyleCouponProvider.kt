/*
 * Binds the new-style coupon block in the home feed: a header with background, title and an
 * optional "more" image, above a five-column grid of brand images. convert styles the header from
 * the module. It then builds a fresh CouponAdapter for the nested list and fills it with the
 * module's elements. Grid cells route their own taps. The "more" views are registered in init, so
 * the base provider sends their clicks to onChildClick.
 */
package com.bradafen.home.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.extension.loadBg
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.common.utils.RegularUtils
import com.bradafen.common.widget.CommonItemDecoration
import com.bradafen.home.R
import com.bradafen.home.model.HomeNewCoupon
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.imageview.RoundedImageView

/**
 *- 新版卡券样式
 */
class HomeNewStyleCouponProvider : BaseItemProvider<IHomeRecommendType>() {

    /**
     * Holds the adapter made by the latest convert and is replaced on every bind.
     */
    private lateinit var mCouponAdapter: CouponAdapter

    /**
     * Registering these ids makes the base adapter call onChildClick for them.
     */
    init {
        addChildClickViewIds(R.id.tv_more)
        addChildClickViewIds(R.id.iv_more)
    }

    override val itemViewType: Int get() = 4

    override val layoutId: Int get() = R.layout.home_item_new_style_coupon


    override fun convert(helper: BaseViewHolder, item: IHomeRecommendType) {
        item as HomeNewCoupon
        val module = item.module
        val elements = item.module.elements

        val container = helper.getView<ConstraintLayout>(R.id.container)
        // Skipped when the module has no background, so the layout's own background stays.
        module.background?.run {
            container.loadBg(context, image, color, R.drawable.home_coupon_bg, true)
        }

        module.title?.run title@{
            helper.getView<TextView>(R.id.tv_title).run {
                text = this@title.value
                // The title color is applied only when it is valid.
                if (RegularUtils.isValidColor(this@title.color))
                    setTextColor(
                        Color.parseColor(
                            this@title.color
                        )
                    )
            }
        }
        // There are three cases. If the corner has a text bgImage, iv_more is shown and loads that
        // image, with home_icon_more shown while loading or on error. If the corner has no such
        // image, tv_more is hidden. If there is no corner at all, iv_more is hidden.
        module.topRightCorner?.run{
            this.text?.bgImage?.let { bgImage ->
                helper.setVisible(R.id.iv_more,true)
                helper.getView<ImageView>(R.id.iv_more).apply {
                    val loader = Coil.imageLoader(this.context)
                    loader.enqueue(
                        ImageRequest.Builder(this.context)
                            .data(bgImage)
                            .placeholder(R.mipmap.home_icon_more)
                            .error(R.mipmap.home_icon_more)
                            .target(this)
                            .build()
                    )
                }
            }?:run{
                helper.setVisible(R.id.tv_more, false)
            }
        } ?: run {
            helper.setVisible(R.id.iv_more, false)
        }

        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(context, 5)
        mCouponAdapter = CouponAdapter()
        // The RecyclerView is reused across binds, so the divider is added once rather than
        // stacking a new one on each bind.
        if (rvList.itemDecorationCount == 0) {
            // 添加分隔线
            rvList.addItemDecoration(CommonItemDecoration(8f))
        }
        rvList.adapter = mCouponAdapter
        // BaseQuickAdapter treats a null list as empty, so missing elements give an empty grid.
        mCouponAdapter.setNewInstance(elements as MutableList<Element>?)
    }

    /**
     * Only iv_more is handled, so tv_more clicks arrive here and do nothing. Nothing happens when
     * the corner or its targetAction is null.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: IHomeRecommendType, position: Int) {
        data as HomeNewCoupon
        if (view.id == R.id.iv_more) {
            data.module.topRightCorner?.run {
                targetAction?.let {
                    CommonComponentClickHelper.homeComponentClick(
                        it,
                        "首页卡劵",
                        "更多品牌")
                }
            }
        }
    }

    /**
     * Each cell loads its element's image with Coil and sends its targetAction with the fixed
     * label when tapped.
     */
    inner class CouponAdapter(layoutResId: Int = R.layout.home_new_coupon_item) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: Element) {
            val ivBrandImg = helper.itemView.findViewById<RoundedImageView>(R.id.iv_brand_img)
            ivBrandImg.let { iv ->
                val imageLoader = Coil.imageLoader(iv.context)
                val request = ImageRequest.Builder(iv.context)
                    .data(item.image)
                    .target(iv)
                    .build()
                imageLoader.enqueue(request)
            }
            helper.itemView.click {
                item?.let {
                    CommonComponentClickHelper.homeComponentClick(
                        it.targetAction,
                        "首页新卡券")
                    return@click
                }
            }
        }
    }
}
