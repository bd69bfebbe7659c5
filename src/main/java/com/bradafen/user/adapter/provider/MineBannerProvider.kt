/*
 * Binds the top block of the mine page: an optional banner carousel tied to the fragment's
 * lifecycle and an optional four-column grid of function entries beneath it. Either part is hidden
 * when its module is missing.
 */
package com.bradafen.user.adapter.provider

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.helper.BannerHelper
import com.bradafen.common.model.Element
import com.bradafen.ui.bannerview.BannerViewPager
import com.bradafen.user.R
import com.bradafen.user.adapter.MineFunctionAdapter
import com.bradafen.user.model.IMineType
import com.bradafen.user.model.MineBanner

class MineBannerProvider(fragment: Fragment?) : BaseItemProvider<IMineType>() {

    /**
     * Holds the same fragment as mFragment; convert reads only mFragment.
     */
    var fragment: Fragment? = null
    private var mFragment: Fragment? = null

    init {
        this.fragment = fragment
        this.mFragment = fragment
    }

    override val layoutId: Int get() {
        return R.layout.user_item_banner_layout
    }

    override fun convert(helper: BaseViewHolder, item: IMineType) {
        val banner = helper.getView<BannerViewPager<Element>>(R.id.banner)
        // Items routed to view type 1 must be MineBanner, or this cast throws.
        val mineBanner: MineBanner = item as MineBanner
        if (mineBanner.bannerModule != null) {
            val bannerModule = mineBanner.bannerModule
            val elements = bannerModule?.elements

            // Without a lifecycle the banner is not initialised, yet it is still made visible
            // below.
            var lifecycle = mFragment?.lifecycle
            if (lifecycle != null) {
                BannerHelper.initHomeBanner(lifecycle, banner, elements, false, "mine_banner")
            }
            banner.visibility = View.VISIBLE
        } else {
            banner.visibility = View.GONE
        }

        val functionModule = mineBanner.functionModule
        val recyclerview = helper.getView<RecyclerView>(R.id.recyclerview)
        if (functionModule != null) {
            //显示功能组
            recyclerview.layoutManager = GridLayoutManager(context, 4)
            recyclerview.adapter = MineFunctionAdapter(functionModule.elements)
            recyclerview.visibility = View.VISIBLE
        } else {
            recyclerview.visibility = View.GONE
        }
    }

    override val itemViewType: Int get() {
        return 1
    }

}
