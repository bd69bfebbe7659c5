/*
 * Binds the banner row of the home list by casting the row to HomeBanner and passing its module
 * elements to BannerHelper.initHomeBanner, with autoplay flag false and a fixed tag. The lifecycle
 * handed to the banner is the fragment's when a fragment was supplied, otherwise the host
 * activity's.
 */
package com.bradafen.home.adapter.provider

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

class HomeBannerProvider(activity: Activity?, private var mFragment: Fragment?) : BaseItemProvider<IHomeRecommendType>() {

    /**
     * Cast once at construction so the activity lifecycle is ready as the fallback in convert when
     * mFragment is null.
     */
    private var mActivity: FragmentActivity = activity as FragmentActivity

    override val layoutId: Int get() {
        return R.layout.home_item_banner_layout
    }

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val bannerView = helper.getView<BannerViewPager<Element>>(R.id.banner)

        // The cast succeeds only for rows of type HomeBanner, which this provider receives through
        // view type 1.
        val homeRecycleRank = data as HomeBanner

        val elements = homeRecycleRank.module.elements
        //轮播图
        if (mFragment != null) {
            // If the fragment's lifecycle is null, let skips the call and the banner is not
            // initialised in this branch.
            mFragment?.lifecycle?.let {
                BannerHelper.initHomeBanner(
                    it, bannerView, elements,
                    false,"home_banner"
                )
            }
        } else {
            BannerHelper.initHomeBanner(
                mActivity.lifecycle, bannerView, elements,
                false,"home_banner"
            )
        }
    }

    /**
     * The adapter sends rows reporting view type 1 to this provider.
     */
    override val itemViewType: Int get() {
        return 1
    }

}
