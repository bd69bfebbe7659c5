/*
 * Drives the goods detail list as one multi-type adapter: each IGoodsDetailType item reports its
 * own type, and the library hands it to the matching registered provider. Ten providers are
 * registered at construction. Two are kept as fields so the adapter can reach them later: the
 * image provider is released in onDestroy, and the banner provider's video is paused when a holder
 * of type 1 leaves the window. The listener is passed only to GoodsInfoProvider, and load-more
 * support comes from the attached module.
 */
package com.bradafen.mall.adapter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.adapter.provider.GoodsBannerProvider
import com.bradafen.mall.adapter.provider.GoodsEmptyProvider
import com.bradafen.mall.adapter.provider.GoodsEvaluateProvider
import com.bradafen.mall.adapter.provider.GoodsImgProvider
import com.bradafen.mall.adapter.provider.GoodsImgTitleProvider
import com.bradafen.mall.adapter.provider.GoodsInfoProvider
import com.bradafen.mall.adapter.provider.GoodsRecommendProvider
import com.bradafen.mall.adapter.provider.GoodsRecommendTitleProvider
import com.bradafen.mall.adapter.provider.GoodsRecommendTopicProvider
import com.bradafen.mall.adapter.provider.GoodsShopProvider
import com.bradafen.mall.model.IGoodsDetailType

class ProviderGoodsDetailAdapter(_context: Activity?, listener: ActionListener) :
    BaseProviderMultiAdapter<IGoodsDetailType>(), LoadMoreModule {

    interface ActionListener {
        fun choiceAddress() //选择地址
        fun choiceGoodsSpec() //选择商品规格

        //申请韵卡
        fun applyCard()
    }

    /**
     * The cast requires a non-null FragmentActivity; any other value fails while the adapter is
     * being built.
     */
    private val mContext: Activity = _context as FragmentActivity
    private val mBannerProvider = GoodsBannerProvider(mContext)
    private val mGoodsImgProvider = GoodsImgProvider()

    /**
     * Registration happens once here, so every type the data can report needs a provider in this
     * list.
     */
    init {
        addItemProvider(mBannerProvider)                      //商品轮播
        addItemProvider(GoodsInfoProvider(listener))                          //商品信息
        addItemProvider(GoodsShopProvider())                  //商品店铺信息
        addItemProvider(GoodsEvaluateProvider())              //商品评价
        addItemProvider(GoodsImgTitleProvider())              //商品详情标题
        addItemProvider(mGoodsImgProvider)                    //商品详情图片
        addItemProvider(GoodsRecommendTitleProvider())        //推荐商品标题
        addItemProvider(GoodsRecommendProvider())             //推荐商品
        addItemProvider(GoodsRecommendTopicProvider())        //推荐话题
        addItemProvider(GoodsEmptyProvider(mContext))         //空
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }

    override fun getItemType(data: List<IGoodsDetailType>, position: Int): Int {
        return data[position].getItemType()
    }

    /**
     * 销毁视频实例
     */
    fun onDestroy() {
        // Only the image provider is released here; the banner provider gets no teardown call.
        mGoodsImgProvider.onDestroy()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType == 1){
            mBannerProvider.pauseVideo()
        }
    }
}
