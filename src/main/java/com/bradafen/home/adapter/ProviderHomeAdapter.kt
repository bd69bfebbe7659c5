/*
 * Shows the home feed as a mixed list of IHomeRecommendType items. Each item's itemType picks one
 * of twelve providers registered in init: banner, menu, top component, coupon, seckill, brand,
 * recommend title, goods, patch area, topic, magic cube and new-style coupon. Only the banner,
 * coupon and seckill providers get the nullable activity, and only the banner provider gets the
 * fragment. LoadMoreModule adds paging through a BaseLoadMoreModule built on this adapter.
 */
package com.bradafen.home.adapter

import android.app.Activity

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bradafen.home.adapter.provider.HomeBannerProvider
import com.bradafen.home.adapter.provider.HomeBrandProvider
import com.bradafen.home.adapter.provider.HomeCouponProvider
import com.bradafen.home.adapter.provider.HomeMagicCubeProvider
import com.bradafen.home.adapter.provider.HomeMenuProvider
import com.bradafen.home.adapter.provider.HomeNewStyleCouponProvider
import com.bradafen.home.adapter.provider.HomePatchAreaProvider
import com.bradafen.home.adapter.provider.HomeRecommendGoodsProvider
import com.bradafen.home.adapter.provider.HomeRecommendTitleProvider
import com.bradafen.home.adapter.provider.HomeRecommendTopicProvider
import com.bradafen.home.adapter.provider.HomeSecKillProvider
import com.bradafen.home.adapter.provider.HomeTopComponentProvider
import com.bradafen.home.model.IHomeRecommendType

class ProviderHomeAdapter(private val mContext: Activity?, fragment: Fragment?) :
    BaseProviderMultiAdapter<IHomeRecommendType>(), LoadMoreModule {
    /**
     * Only the banner provider is kept in a field, and the others are created inline in init.
     */
    private var homeBannerProvider: HomeBannerProvider = HomeBannerProvider(mContext, fragment)

    /**
     * Each provider is matched to items by the item type it declares, so each of the twelve must
     * declare a different type.
     */
    init {
        addItemProvider(homeBannerProvider)// 轮播图
        addItemProvider(HomeMenuProvider())// 菜单列表
        addItemProvider(HomeTopComponentProvider())
        addItemProvider(HomeCouponProvider(mContext))// 首页卡券
        addItemProvider(HomeSecKillProvider(mContext))// 首页秒杀
        addItemProvider(HomeBrandProvider())// 品牌商家
        addItemProvider(HomeRecommendTitleProvider())// 推荐标题
        addItemProvider(HomeRecommendGoodsProvider())// 商品
        addItemProvider(HomePatchAreaProvider())// 补位
        addItemProvider(HomeRecommendTopicProvider())// 专题
        addItemProvider(HomeMagicCubeProvider()) // 魔方
        addItemProvider(HomeNewStyleCouponProvider())
    }

    /**
     * Returns a load-more module for this adapter and ignores the adapter argument.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }

    /**
     * The item's own itemType picks the provider, so every item must carry a type that one of the
     * twelve providers declares.
     */
    override fun getItemType(data: List<IHomeRecommendType>, position: Int): Int {
        return data[position].itemType
    }
}
