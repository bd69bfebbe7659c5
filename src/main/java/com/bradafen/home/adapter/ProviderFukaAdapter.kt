/*
 * Shows a mixed list of IHomeRecommendType items, where each item's itemType picks the provider
 * registered in init that lays it out. Eight providers cover the sections: head, menu, banner,
 * patch area, brand merchant, special merchant, merchant title and merchant. LoadMoreModule adds a
 * paging footer through a BaseLoadMoreModule built on this adapter. The banner and merchant
 * providers get the fragment, and only the banner provider also gets the activity.
 */
package com.bradafen.home.adapter

import android.app.Activity

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bradafen.home.adapter.provider.fuka.FukaBannerProvider
import com.bradafen.home.adapter.provider.fuka.FukaBrandMerchantProvider
import com.bradafen.home.adapter.provider.fuka.FukaHeadProvider
import com.bradafen.home.adapter.provider.fuka.FukaMenuProvider
import com.bradafen.home.adapter.provider.fuka.FukaMerchantProvider
import com.bradafen.home.adapter.provider.fuka.FukaMerchantTitleProvider
import com.bradafen.home.adapter.provider.fuka.FukaPatchAreaProvider
import com.bradafen.home.adapter.provider.fuka.FukaSpecialMerchantProvider
import com.bradafen.home.model.IHomeRecommendType

class ProviderFukaAdapter(activity: Activity?, fragment: Fragment) :
    BaseProviderMultiAdapter<IHomeRecommendType>(), LoadMoreModule {
    /**
     * Three providers are kept in fields, while the rest are created inline and only held by the
     * adapter.
     */
    private var homeBannerProvider: FukaBannerProvider = FukaBannerProvider(activity, fragment)
    private var fukaMerchantProvider: FukaMerchantProvider = FukaMerchantProvider(fragment)
    private var fukaMerchantTitleProvider: FukaMerchantTitleProvider = FukaMerchantTitleProvider()

    /**
     * Each provider is matched to items by its own item type, so two providers declaring the same
     * type would clash.
     */
    init {
        addItemProvider(FukaHeadProvider())// 头部DIV
        addItemProvider(FukaMenuProvider())
        addItemProvider(homeBannerProvider)// 轮播图
        addItemProvider(FukaPatchAreaProvider())
        addItemProvider(FukaBrandMerchantProvider(fragment))
        addItemProvider(FukaSpecialMerchantProvider(fragment))
        addItemProvider(fukaMerchantTitleProvider)
        addItemProvider(fukaMerchantProvider)
    }

    /**
     * Returns a load-more module for this adapter and ignores the adapter passed in.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }

    /**
     * Each item names its own view type, and the value must equal the type of a registered
     * provider.
     */
    override fun getItemType(data: List<IHomeRecommendType>, position: Int): Int {
        return data[position].itemType
    }
}
