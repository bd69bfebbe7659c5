/*
 * Binds the banner row of the multi-type home list: the adapter routes view type 1 here, and
 * convert casts each item to HomeBanner. It hands the module elements to
 * BannerHelper.initHomeBanner with a lifecycle, taken from the fragment when one was given and
 * from the activity otherwise.
 */
package com.bradafen.home.adapter.provider.fuka

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.helper.BannerHelper
import com.bradafen.common.model.Element
import com.bradafen.home.R
import com.bradafen.home.model.HomeBanner
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.bannerview.BannerViewPager

/**
 * The activity argument must be a FragmentActivity, because init casts it unconditionally; the
 * fragment may be null.
 */
class FukaBannerProvider(activity: Activity?, mFragment: Fragment?) : BaseItemProvider<IHomeRecommendType>() {
	private var mFragment: Fragment? = null
	private var mActivity: FragmentActivity

	init {
		this.mFragment = mFragment
		mActivity = activity as FragmentActivity
	}

	override val layoutId: Int get() {
		return R.layout.home_item_banner_layout
	}

	override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
		val banner = helper.getView<BannerViewPager<Element>>(R.id.banner)
		val elements = (data as HomeBanner).module.elements
		if (mFragment != null) {
			if (mFragment != null && mFragment!!.lifecycle != null) BannerHelper.initHomeBanner(
				mFragment!!.lifecycle, banner, elements, false,
				"home_banner"
			)
		} else mActivity.lifecycle.let { BannerHelper.initHomeBanner(it, banner, elements, false, "home_banner") }
	}

	override val itemViewType: Int get() {
		return 1
	}
}
