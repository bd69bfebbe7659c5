/*
 * Binds the top-component row: convert casts the item to FukaTopComponent and shows its module
 * elements in a three-column grid through a freshly created TopComponentAdapter. Each cell shows
 * the element's text and image. A click passes the element's targetAction to
 * CommonComponentClickHelper.homeComponentClick.
 */
package com.bradafen.home.adapter.provider.fuka

import android.widget.ImageView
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
import com.bradafen.home.model.FukaTopComponent
import com.bradafen.home.model.IHomeRecommendType

class FukaHeadProvider : BaseItemProvider<IHomeRecommendType>(){
	private lateinit var mAdapter: TopComponentAdapter
	override val layoutId: Int get() {
		return R.layout.home_fuka_item_top_component_layout
	}

	override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
		val list = (data as FukaTopComponent).module.elements

		val rvList: RecyclerView = helper.getView(R.id.rv_list)
		//设置纵向滚动
		val manager = GridLayoutManager(context, 3)
		rvList.layoutManager = manager
		// The adapter is rebuilt on each bind, replacing whatever adapter the recycled
		// RecyclerView had.
		mAdapter =
			TopComponentAdapter()
		rvList.adapter = mAdapter
		mAdapter.setNewInstance(list as MutableList<Element>?)


	}

	override val itemViewType: Int get() {
		return 8
	}

	inner class TopComponentAdapter constructor(layoutResId: Int = R.layout.home_top_component_item) :
		BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {

		override fun convert(helper: BaseViewHolder, item: Element) {
			helper.setText(R.id.tv_name, item.text?.value)
			val iv = helper.getView<ImageView>(R.id.iv_icon)
			val url = item.image
			iv.load(url)
			// The listener captures this item, so rebinding the cell replaces it with a listener
			// for the new element.
			helper.itemView.click {
				CommonComponentClickHelper.homeComponentClick(item.targetAction)
			}
		}
	}
}
