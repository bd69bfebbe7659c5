/*
 * Binds the paged menu row: convert casts the item to HomeMenu. When its elements are present, it
 * gives them to a PageMenuLayout with four cells per row, along with an anonymous holder creator
 * that uses home_menu_item and binds icon, title and click. After the pages are set, the indicator
 * is attached to the layout's ViewPager2 with that pager's item count.
 */
package com.bradafen.home.adapter.provider.fuka

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.Element
import com.bradafen.home.R
import com.bradafen.home.model.HomeMenu
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.indicator.ViewPagerIndicator
import com.bradafen.ui.pagemenu.PageMenuLayout
import com.bradafen.ui.pagemenu.holder.AbstractHolder
import com.bradafen.ui.pagemenu.holder.PageMenuViewHolderCreator

class FukaMenuProvider : BaseItemProvider<IHomeRecommendType>(){
	override val layoutId: Int get() {
		return R.layout.fuka_item_menu_layout
	}

	override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
		val  pageMenuLayout: PageMenuLayout<Element> = helper.getView(R.id.home_menu_layout)
		val indicatorLayout: ViewPagerIndicator = helper.getView(R.id.home_menu_indicator)
		pageMenuLayout.setSpanCount(4)
		val elements = (data as HomeMenu).module.elements

		// With null elements nothing is set, so a recycled view keeps the pages and indicator from
		// its last bind.
		elements?.let {
			pageMenuLayout.setPageData(it, object : PageMenuViewHolderCreator<Element> {
				override fun createHolder(itemView: View?): AbstractHolder<Element> {
					return object : AbstractHolder<Element>(itemView!!) {
						private var ivIcon: ImageView? = null
						private var tvName: TextView? = null

						override fun initView(itemView: View) {
							ivIcon = itemView.findViewById(R.id.item_menu_icon)
							tvName = itemView.findViewById(R.id.item_menu_title)
						}

						override fun bindView(holder: RecyclerView.ViewHolder?, data: Element, position: Int) {
							tvName?.text = data.text?.value
							ivIcon?.apply {
								load(data.image)
							}
							// Without an item view there is nothing to attach the click to, so
							// binding stops after the text and icon.
							if(holder?.itemView ==null){
								return
							}
							holder?.itemView?.click {
								CommonComponentClickHelper.homeComponentClick(data.targetAction)
							}

						}
					}
				}

				override fun getLayoutId(): Int {
					return R.layout.home_menu_item
				}
			})
			// The count is read only after setPageData; if the pager or its adapter is null, the
			// indicator stays unbound.
			val count = pageMenuLayout.viewPager2?.adapter?.itemCount
			count?.let {
				indicatorLayout.setViewPager2(pageMenuLayout.viewPager2, count)
			}
		}
	}

	override val itemViewType: Int get() {
		return 2
	}
}
