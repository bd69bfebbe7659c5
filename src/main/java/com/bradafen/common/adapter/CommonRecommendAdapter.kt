/*
 * Feeds a mixed list of Element records to two item providers and picks each row's provider from
 * its componentId, with load-more paging enabled.
 */
package com.bradafen.common.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bradafen.common.model.Element

class CommonRecommendAdapter : BaseProviderMultiAdapter<Element>(), LoadMoreModule {

    companion object {
        const val ITEM_TYPE_RECOMMEND_TOPIC = 1000
        const val ITEM_TYPE_RECOMMEND_GOODS = 1001
    }

    /**
     * Each provider's itemViewType matches one of the constants above, which is how getItemType's
     * result finds its provider.
     */
    init {
        addItemProvider(CommonRecommendGoodsProvider())
        addItemProvider(CommonRecommendTopicProvider())
    }

    override fun getItemType(
        data: List<Element>,
        position: Int
    ): Int {
        // Only componentId 0 gives a topic row. Id 3, any other id, and a null element or id all
        // fall back to the goods layout.
        return when (data[position]?.componentId) {
            0 -> ITEM_TYPE_RECOMMEND_TOPIC
            3 -> ITEM_TYPE_RECOMMEND_GOODS
            else -> ITEM_TYPE_RECOMMEND_GOODS
        }
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }
}
