/*
 * Renders a patch-area module as a two-column grid of images nested inside one row of the outer
 * list. Each outer bind rebuilds the inner grid by installing a fresh GridLayoutManager and
 * PatchAreaAdapter and feeding it the module's elements. Tapping an image forwards that element's
 * targetAction to CommonComponentClickHelper.
 */
package com.bradafen.home.adapter.provider.fuka

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.home.R
import com.bradafen.home.model.HomePatchArea
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.widget.HomePatchAreaDecoration
import com.bradafen.ui.imageview.RoundedImageView

/**
 * 首页贴片内容 14
 */
class FukaPatchAreaProvider : BaseItemProvider<IHomeRecommendType>() {
    /**
     * Replaced on every convert, so it only holds the inner adapter of the most recently bound
     * row.
     */
    private lateinit var mCouponAdapter: PatchAreaAdapter
    override val layoutId: Int
        get() = R.layout.home_item_recommend_patch_area_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val homePatchArea: HomePatchArea = data as HomePatchArea
        val list: List<Element> = homePatchArea.module.elements

        val viewGoods = helper.getView<RecyclerView>(R.id.rv_goods_list)
        val layoutManager = GridLayoutManager(context, 2)
        viewGoods.layoutManager = layoutManager

        mCouponAdapter = PatchAreaAdapter()
        // A recycled RecyclerView keeps its decorations. The count check stops another 15f spacing
        // decoration from stacking up on each rebind.
        if (viewGoods.itemDecorationCount == 0) {
            viewGoods.addItemDecoration(HomePatchAreaDecoration(15f))
        }
        viewGoods.adapter = mCouponAdapter
        mCouponAdapter.setNewInstance(list as MutableList<Element>?)
    }

    inner class PatchAreaAdapter(layoutResId: Int = R.layout.home_patch_item) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: Element) {
            val patchImg = helper.itemView.findViewById<RoundedImageView>(R.id.iv_patch_img)
            patchImg.load(item.image)

            //点击事件
            helper.itemView.click {
                // The destination depends only on the element's targetAction. The second argument
                // is a fixed source label matching the class doc's wording.
                CommonComponentClickHelper.homeComponentClick(
                    item.targetAction,
                    "首页贴片"
                )
            }
        }
    }
    /**
     * Type 14 is the value the outer adapter matches to route patch-area items to this provider,
     * as the class doc notes.
     */
    override val itemViewType: Int
        get() = 14
}
