/*
 * Binds the brand-merchant row: convert casts the item to BrandMerchant, sets up a horizontal
 * RecyclerView and fills a fresh inner BrandMerchantAdapter with the module elements. Each
 * merchant cell loads the brand discount picture. On click, it packs the brand info and the
 * FukaFragment's current longitude and latitude into a MerchantEntity, which is passed to the card
 * creator's openMerchant.
 */
package com.bradafen.home.adapter.provider.fuka

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.common.model.Element
import com.bradafen.common.utils.CardCreatorUtils
import com.bradafen.home.R
import com.bradafen.home.fragment.FukaFragment
import com.bradafen.home.model.BrandMerchant
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.decoration.SpacesItemDecoration
import com.bradafen.ui.imageview.RoundedImageView
import com.bratenix.card.sdk.entity.MerchantEntity

class FukaBrandMerchantProvider(fragment: Fragment?) : BaseItemProvider<IHomeRecommendType>() {
	var fragment: Fragment? = null
	private lateinit var brandMerchantAdapter: BrandMerchantAdapter
	/**
	 * This is cast at construction, so the fragment passed in must be a FukaFragment; the inner
	 * adapter reads its coordinates from here.
	 */
	internal val mFragment : FukaFragment = fragment as FukaFragment

	init{
		this.fragment = fragment
	}

	override val layoutId: Int get() {
		return R.layout.fuka_item_brand_layout
	}

	override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
		val elements = (data as BrandMerchant).module.elements
		val recyclerView = helper.getView<RecyclerView>(R.id.brand_recyclerview)
		//设置间距
		if (recyclerView.itemDecorationCount == 0)
			// Recycled views keep their decorations, so without this check each bind would add
			// another 16-unit spacing.
			recyclerView.addItemDecoration(SpacesItemDecoration(16))
		recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		recyclerView.isNestedScrollingEnabled = false//禁用嵌套滑动特性
		// A new adapter is made on every bind; the field only ever holds the one made last.
		brandMerchantAdapter = BrandMerchantAdapter()
		recyclerView.adapter = brandMerchantAdapter
		brandMerchantAdapter.setNewInstance(elements as MutableList<Element>?)


	}

	override val itemViewType: Int get() {
		return 16
	}

	inner class BrandMerchantAdapter constructor(layoutResId: Int = R.layout.fuka_item_brand_merchant_ayout) :
		BaseQuickAdapter<Element, BaseViewHolder>(layoutResId) {

		override fun convert(helper: BaseViewHolder, item: Element) {
			val iv: RoundedImageView = helper.itemView.findViewById(R.id.fuka_item_brand_merchant_img)
			val imageUrl = item.brandInfo?.brandDiscountPic;
			iv.load(imageUrl) {
				placeholder(com.bradafen.common.R.color.common_color_placeholder)
				error(com.bradafen.common.R.color.common_color_placeholder)
			}
			helper.itemView.click {
				val bundle = Bundle()
				val merchantEntity = MerchantEntity()
				merchantEntity.brandMerchantItem = item.brandInfo
				// Coordinates are read when the cell is clicked, not when it is bound, so they
				// reflect the fragment's values at that moment.
				merchantEntity.setLongitude(mFragment.longitude)
				merchantEntity.setLatitude(mFragment.latitude)
				bundle.putSerializable("merchantEntity", merchantEntity)
				CardCreatorUtils.cardCreator.openMerchant(17, bundle)

			}
		}
	}

}
