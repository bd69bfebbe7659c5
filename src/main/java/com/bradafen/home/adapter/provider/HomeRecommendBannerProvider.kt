/*
 * Binds a banner row. convert casts the row data to HomeRecommendBanner and passes its
 * recommendContentResList, the host lifecycle and the tag home_recommend_banner to
 * BannerUtils.initBanner.
 */
package com.bradafen.home.adapter.provider

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.common.model.item.HomeRecommendItemBean
import com.bradafen.common.utils.BannerUtils
import com.bradafen.home.R
import com.bradafen.home.model.HomeRecommendBanner
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.ui.bannerview.BannerViewPager

@Deprecated("新版本不需要了")
class HomeRecommendBannerProvider(activity: Activity?):BaseItemProvider<IHomeRecommendType>() {
    private var activity: FragmentActivity

    init {
        // Requires a FragmentActivity because its lifecycle is handed to the banner. A null or any
        // other Activity fails this cast.
        this.activity = activity as FragmentActivity
    }

    override val layoutId: Int get() {
        return R.layout.home_item_recommend_banner_layout
    }

    override fun convert(helper: BaseViewHolder, data: IHomeRecommendType) {
        val bannerVp = helper.getView<BannerViewPager<HomeRecommendItemBean>>(R.id.banner)

        // Any data type other than HomeRecommendBanner throws ClassCastException here.
        BannerUtils.initBanner(activity.lifecycle, bannerVp, (data as HomeRecommendBanner).recommendBannerBean.recommendContentResList, false, "home_recommend_banner")
    }

    override val itemViewType: Int get() {
        return 3;
    }

}
