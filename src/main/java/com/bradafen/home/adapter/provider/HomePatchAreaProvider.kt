/*
 * Binds a home-feed row that shows a module's elements as a two-column grid of images, each
 * opening the element's target action when clicked. convert casts the item to HomePatchArea and
 * applies the module background to the container. It then sets up the nested RecyclerView with a
 * grid layout, a spacing decoration and a fresh PatchAreaAdapter loaded with the module's
 * elements. The inner adapter loads each element's image with Coil and sends clicks to
 * CommonComponentClickHelper with a fixed source label.
 */
package com.bradafen.home.adapter.provider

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
import com.bradafen.home.R
import com.bradafen.home.model.HomePatchArea
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.widget.HomePatchAreaDecoration
import com.bradafen.ui.imageview.RoundedImageView

class HomePatchAreaProvider : BaseItemProvider<IHomeRecommendType>() {

    /**
     * Reassigned on every convert call, so it only refers to the adapter of the most recently
     * bound row.
     */
    private lateinit var mCouponAdapter: PatchAreaAdapter
    override val layoutId: Int get() {
        return R.layout.home_item_recommend_patch_area_layout
    }

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        // The cast assumes only items whose type matches itemViewType 14 reach this provider; any
        // other item type throws ClassCastException.
        val tmp = (data as HomePatchArea)
        val elements = tmp.module.elements

        // loadBg runs only when the module carries a background, and it receives both the image
        // and the colour from it.
        helper.getView<ConstraintLayout>(R.id.container).let { container ->
            tmp.module.background?.let { container.loadBg(context, it.image, it.color, null, false) }
        }


        val recyclerView = helper.getView<RecyclerView>(R.id.rv_goods_list)
        recyclerView.layoutManager = GridLayoutManager(
            context,
            2
        )
        mCouponAdapter = PatchAreaAdapter()
        // A recycled RecyclerView keeps its decorations, so without this check every rebind would
        // add another 15f spacing decoration and the gaps would grow.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                HomePatchAreaDecoration(
                    15f
                )
            )
        }
        recyclerView.adapter = mCouponAdapter

        // The cast requires the module's elements to be a MutableList of Element at runtime.
        mCouponAdapter.setNewInstance(elements as MutableList<Element>)

    }

    /**
     * Must equal the type the multi-type adapter gives patch-area items, and must stay distinct
     * from the 12, 13 and 15 used by the other feed providers.
     */
    override val itemViewType: Int get() {
        return 14
    }


    /**
     * Binds one Element per grid cell, using home_patch_item unless a different layout id is
     * passed.
     */
    inner class PatchAreaAdapter(layoutResId: Int = R.layout.home_patch_item) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {

        override fun convert(helper: BaseViewHolder, item: Element) {

            helper.itemView.findViewById<RoundedImageView>(R.id.iv_patch_img).let { out ->

                val headImageUrl = item.image

                // The request targets the cell's RoundedImageView and is queued asynchronously.
                // Unlike the goods and topic cards, it sets no placeholder or error drawable.
                headImageUrl.let { urlIt ->
                    val request = ImageRequest.Builder(out.context)
                        .data(urlIt)
                        .target(out)
                        .build()
                    Coil.imageLoader(out.context).enqueue(request)
                }
            }

            // Clicks pass the element's targetAction and a fixed source label to the shared
            // component click handler.
            helper.itemView.click {
                CommonComponentClickHelper.homeComponentClick(
                    item.targetAction,
                    "首页贴片"
                )
            }
        }

    }
}
