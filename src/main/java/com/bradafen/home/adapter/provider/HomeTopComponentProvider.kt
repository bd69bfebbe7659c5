/*
 * Renders the top block of the home list: a three-column grid built from topData and, when
 * menuData is present, a paged menu with a page indicator. A new grid adapter is created on each
 * convert. Each grid cell shows a name, an icon and an optional tip badge, and sends taps with its
 * targetAction to CommonComponentClickHelper. The paged menu receives an anonymous holder creator
 * whose holders look up their views in initView and fill them in bindView. The indicator is
 * attached after setPageData, so it can read the page count from the pager's adapter.
 */
package com.bradafen.home.adapter.provider

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.common.utils.RegularUtils
import com.bradafen.home.R
import com.bradafen.home.model.HomeTopComponent
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.indicator.ViewPagerIndicator
import com.bradafen.ui.pagemenu.PageMenuLayout
import com.bradafen.ui.pagemenu.holder.AbstractHolder
import com.bradafen.ui.pagemenu.holder.PageMenuViewHolderCreator

class HomeTopComponentProvider : BaseItemProvider<IHomeRecommendType>() {
    /**
     * Reassigned on every convert, so it refers only to the adapter of the most recent binding.
     */
    private lateinit var mAdapter: TopComponentAdapter
    override val layoutId: Int get() =
        R.layout.home_item_top_component_layout

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val topComponent = data as HomeTopComponent
        val topData = topComponent.topData?.elements
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_list)
        val layout = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layout
        mAdapter = TopComponentAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setNewInstance(topData as MutableList<Element>?)

        val pageMenuLayout = helper.getView<View>(R.id.home_menu_layout)
        val indicatorLayout = helper.getView<View>(R.id.home_menu_indicator)
        val menuData = topComponent.menuData?.elements
        // Without menuData, neither the menu nor the indicator is touched, so a recycled view
        // keeps the pages from an earlier binding.
        if (menuData != null) {
            // This unchecked cast requires home_menu_layout to be a PageMenuLayout in the layout
            // file.
            val pageMenuLayout = pageMenuLayout as PageMenuLayout<Element>
            pageMenuLayout.setPageData(
                menuData,
                object : PageMenuViewHolderCreator<Element> {
                    override fun createHolder(itemView: View?): AbstractHolder<Element> {
                        // The non-null assertion throws if the menu layout ever passes a null
                        // itemView.
                        return object : AbstractHolder<Element>(itemView!!) {
                            private var ivIcon: ImageView? = null
                            private var tvName: TextView? = null

                            /**
                             * The views are cached once per holder, and bindView reaches them
                             * through safe calls.
                             */
                            override fun initView(itemView: View) {
                                ivIcon = itemView.findViewById(R.id.item_menu_icon)
                                tvName = itemView.findViewById(R.id.item_menu_title)
                            }

                            override fun bindView(
                                holder: RecyclerView.ViewHolder?,
                                data: Element,
                                position: Int
                            ) {
                                tvName?.text = data.text?.value
                                data.text?.color?.let {
                                    if (RegularUtils.isValidColor(it)) {
                                        tvName?.setTextColor(Color.parseColor(it))
                                    }
                                }
                                ivIcon?.load(data.image)
                                // The tap is wired only when a holder is supplied; a missing text
                                // value is sent as an empty label.
                                holder?.itemView?.click {
                                    CommonComponentClickHelper.homeComponentClick(
                                        data.targetAction, "首页菜单",
                                        data.text?.value ?: ""
                                    )

                                }
                            }
                        }
                    }

                    override fun getLayoutId(): Int = R.layout.home_menu_item

                })
            // The indicator is linked only when the pager already has an adapter, and it takes
            // that adapter's itemCount as the number of pages.
            pageMenuLayout.viewPager2.adapter?.let {
                (indicatorLayout as ViewPagerIndicator).setViewPager2(pageMenuLayout.viewPager2, it.itemCount)
            }
        }


    }

    /**
     * Must differ from the other providers' types in the same adapter.
     */
    override val itemViewType: Int get() {
        return 8
    }

    inner class TopComponentAdapter(layoutResId: Int = R.layout.home_top_component_item) :
        BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: Element) {
            holder.setText(R.id.tv_name, item.text?.value)
            val mTvIcon = holder.getView<ImageView>(R.id.iv_icon)
            mTvIcon.load(item.image)

            item.text?.color?.let {
                if (RegularUtils.isValidColor(it)) {
                    val homeNameColor = Color.parseColor(it)
                    (holder.getView(R.id.tv_name) as TextView).setTextColor(homeNameColor)
                }
            }
            // Cells are recycled, so both branches set the tip's visibility explicitly rather than
            // relying on the layout default.
            if (item.tips == null) {
                holder.setGone(R.id.tv_tip, true)
            } else {
                holder.setText(R.id.tv_tip, item.tips?.value)
                item.tips?.color?.let {
                    if (RegularUtils.isValidColor(it)) {
                        holder.setTextColor(R.id.tv_tip, Color.parseColor(it))
                    }
                }

                item.tips?.bgColor?.let {
                    if (!RegularUtils.isValidColor(it)) return@let
                    // mutate() gives this badge its own drawable state, so recolouring one tip
                    // does not recolour other views that share the same background resource.
                    val drawable = holder.getView<TextView>(R.id.tv_tip).background.mutate()
                    val bgColor = Color.parseColor(it)
                    val id = (drawable as GradientDrawable)
                    id.setColor(bgColor)
                }
                holder.setVisible(R.id.tv_tip, true)
            }
            holder.itemView.click {
                CommonComponentClickHelper.homeComponentClick(
                    item.targetAction,
                    "首页顶部",
                    item.text?.value ?: ""
                )

            }

        }


    }
}
