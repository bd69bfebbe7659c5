/*
 * Binds the home-feed menu block. The module's elements go to a paged menu layout, and each cell
 * shows an element's title and icon and forwards taps to the shared click helper. After that, a
 * pager indicator is linked to the layout's ViewPager2. An anonymous holder creator builds the
 * cells: each holder finds its views once in initView and fills them in bindView. The indicator
 * step reads the pager adapter only after setPageData has run.
 */
package com.bradafen.home.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.common.utils.RegularUtils
import com.bradafen.home.R
import com.bradafen.home.model.HomeMenu
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.indicator.ViewPagerIndicator
import com.bradafen.ui.pagemenu.PageMenuLayout
import com.bradafen.ui.pagemenu.holder.AbstractHolder
import com.bradafen.ui.pagemenu.holder.PageMenuViewHolderCreator

class HomeMenuProvider : BaseItemProvider<IHomeRecommendType>() {

    companion object {
        const val HOME_MENU_PAGE_SIZE = 8
    }

    /**
     * View type 2, distinct from the 3 and 4 used by the other providers here.
     */
    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.home_item_menu_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val view = helper.getView<View>(R.id.home_menu_layout)
        val indicatorView = helper.getView<View>(R.id.home_menu_indicator)

        // Unchecked cast that throws if another item type reaches view type 2. When elements is
        // null, neither the menu nor the indicator is touched.
        data as HomeMenu
        val menus = data.module.elements
        menus?.let { menus ->
            view as PageMenuLayout<Element>

            view.setPageData(menus, object : PageMenuViewHolderCreator<Element> {
                override fun getLayoutId(): Int {
                    return R.layout.home_menu_item
                }

                override fun createHolder(view: View?): AbstractHolder<Element> {
                    // The !! throws NullPointerException if the layout passes a null view.
                    return object : AbstractHolder<Element>(view!!) {

                        private var ivIcon: ImageView? = null
                        private var tvName: TextView? = null

                        /**
                         * Views are looked up once per holder and kept in the nullable fields that
                         * bindView reads.
                         */
                        override fun initView(itemView: View) {
                            ivIcon = itemView.findViewById(R.id.item_menu_icon) as ImageView
                            tvName = itemView.findViewById(R.id.item_menu_title) as TextView
                        }

                        override fun bindView(
                            holder: RecyclerView.ViewHolder?,
                            data: Element,
                            position: Int
                        ) {
                            tvName?.let {
                                tvName?.text = data.text?.value
                            }
                            // The color is applied only when it is a valid color string. Otherwise
                            // the text keeps its current color.
                            data.text?.let {
                                val colorStr = data.text?.color
                                if (colorStr != null && RegularUtils.isValidColor(colorStr)) {
                                    tvName?.setTextColor(Color.parseColor(colorStr))
                                }
                            }
                            // The icon is loaded from data.image with Coil's shared loader.
                            ivIcon?.let { iv ->
                                val imageLoader = Coil.imageLoader(iv.context)
                                val request = ImageRequest.Builder(iv.context)
                                    .data(data.image)
                                    .target(iv)
                                    .build()
                                imageLoader.enqueue(request)
                            }

                            // A tap sends targetAction, the fixed label and the title, or an empty
                            // string when there is no title. No listener is set when holder is
                            // null.
                            holder?.itemView?.click {
                                val targetAction = data.targetAction
                                CommonComponentClickHelper.homeComponentClick(
                                    targetAction,
                                    "首页菜单",
                                    data.text?.value ?: "")
                            }
                        }
                    }
                }
            })

            val pagerAdapter = view.viewPager2.adapter
            // Linked only when the pager has an adapter, and given that adapter's item count.
            pagerAdapter?.let {
                (indicatorView as ViewPagerIndicator).setViewPager2(view.viewPager2, pagerAdapter.itemCount)
            }
        }
    }
}
