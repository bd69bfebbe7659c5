/*
 * Renders the brand section of the home list from a HomeBrand row: an optional container
 * background, a title with optional color, and a four-column grid of brand images. The grid is
 * filled by the inner BrandAdapter, which loads each Element image with Coil. A tap on a cell
 * passes that element's targetAction and a fixed label to
 * CommonComponentClickHelper.homeComponentClick. Every bind builds a new BrandAdapter and layout
 * manager and gives the adapter the module's element list.
 */
package com.bradafen.home.adapter.provider

import android.graphics.Color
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
import com.bradafen.home.model.HomeBrand
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.imageview.RoundedImageView
import android.widget.TextView

class HomeBrandProvider : BaseItemProvider<IHomeRecommendType>() {

    override val layoutId: Int get() {
        return R.layout.home_item_recommend_brand
    }

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val homeBrand = data as HomeBrand
        val module = homeBrand.module
        val elements = module.elements
        // loadBg is called only when the module has a background; it gets the image, the color and
        // home_icon_brand_bg as the fallback resource.
        val itemContainer = helper.getView<ConstraintLayout>(R.id.container).apply {
            val background = homeBrand.module.background
            if (background != null) {
                loadBg(
                    this@HomeBrandProvider.context,
                    background.image,
                    background.color,
                    R.mipmap.home_icon_brand_bg,
                    false
                )
            }
        }

        module.title?.let {
            helper.getView<TextView>(R.id.tv_title).apply {
                text = it.value
                // The color is parsed only after RegularUtils.isValidColor accepts it, so
                // Color.parseColor never sees a string the check rejects; otherwise the title
                // keeps its current color.
                if (RegularUtils.isValidColor(it.color)) {
                    setTextColor(Color.parseColor(it.color))
                }
            }
        }

        val gridAdapater = BrandAdapter()
        helper.getView<RecyclerView>(R.id.rv_list).apply {
            // The layout manager is replaced on each bind with a fresh four-column grid.
            layoutManager= GridLayoutManager(this@HomeBrandProvider.context,4)
            // A rebound RecyclerView already holds its decoration; without this check another 8f
            // spacing decoration would be added on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(CommonItemDecoration(8f))
            }
            adapter = gridAdapater

        }
        // The cast needs the runtime list to implement MutableList, because the adapter takes that
        // list as its data.
        gridAdapater.setNewInstance(elements as MutableList<Element>)
    }

    override val itemViewType: Int get() {
        // Rows reporting view type 11 are routed here.
        return 11
    }

    /**
     * Each grid cell shows one Element: its image in a RoundedImageView, plus a click handler.
     */
    inner class BrandAdapter(layoutId: Int = R.layout.home_brand_item) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: Element) {
            val img=holder.itemView.findViewById<RoundedImageView>(R.id.iv_brand_img)
            //加载图片
            Coil.imageLoader(img.context).enqueue(
                ImageRequest.Builder(img.context).data(item.image).target(img).build()
            )
            // The handler captures the bound item, so after rebinding a tap acts on the element
            // shown at that moment.
            holder.itemView.click {
                item?.let {
                    CommonComponentClickHelper.homeComponentClick(it.targetAction,"首页品牌")
                }
            }
        }

    }

}
