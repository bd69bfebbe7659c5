/*
 * Multi-type adapter for the personal-center page, with load-more support. It registers five
 * providers, building the banner provider with the hosting fragment. Each row's view type is taken
 * straight from its IMineType.itemType.
 */
package com.bradafen.user.adapter

import android.app.Activity
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bradafen.user.adapter.provider.MineBannerProvider
import com.bradafen.user.adapter.provider.MineCommonProvider
import com.bradafen.user.adapter.provider.MineRecommendGoodsProvider
import com.bradafen.user.adapter.provider.MineRecommendTitleProvider
import com.bradafen.user.adapter.provider.MineTopicProvider
import com.bradafen.user.model.IMineType

class ProviderMineAdapter(private val mContext: Activity?, fragment: Fragment) :
    BaseProviderMultiAdapter<IMineType>(),
    LoadMoreModule {
    private var mineBannerProvider: MineBannerProvider = MineBannerProvider(fragment)

    init {
        addItemProvider(mineBannerProvider)
        addItemProvider(MineTopicProvider())
        addItemProvider(MineRecommendGoodsProvider())
        addItemProvider(MineCommonProvider())
        addItemProvider(MineRecommendTitleProvider())
    }

    override fun getItemType(data: List<IMineType>, position: Int): Int {
        // No mapping is applied, so each item's itemType must equal the type of one of the
        // registered providers.
        return data[position].itemType

    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // The load-more module is built on this adapter itself.
        return BaseLoadMoreModule(this)
    }

}
