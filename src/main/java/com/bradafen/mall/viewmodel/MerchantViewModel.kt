/*
 * Loads a merchant's details, filter options and paged goods search results from MallRepository,
 * and keeps a per-shop list of recent search keywords. Detail and filter calls each return a new
 * LiveData, while goods pages all go to the shared goodsSearchLiveData. The keyword list lives in
 * keywords and is mirrored to RoomStorage; queryLocalHistory loads it, saveHistory updates and
 * writes it, and clearHistory resets and deletes it. keywords holds one list for whichever shop
 * was last loaded, so loading a shop's history before saving to it keeps the two matched.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradafen.base.cache.RoomStorage
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.extension.requestWithFlow
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.MerchantDetailBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.mall.model.SearchModel
import com.bradafen.mall.model.request.SearchRequest
import com.bradafen.mall.repo.MallRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MerchantViewModel(private val repository: MallRepository) : CommonViewModel() {

    /**
     * 商家商品搜索结果
     */
    var goodsSearchLiveData: MutableLiveData<PageBean<GoodsBean>> = MutableLiveData()

    /**
     * 获取商家详情
     */
    fun getMerchantDetail(shopId: Long) =
        requestAsLiveData({ repository.getMerchantDetail(shopId) })

    /**
     * 获取筛选列表
     */
    fun searchFilter(req: SearchRequest) = requestAsLiveData({ repository.searchFilter(req) })

    fun searchMerchantGoods(req: SearchRequest, page: Int) {
        // Every page is posted to the same LiveData, so observers get only the latest page and
        // must append pages themselves if they need the full list.
        requestWithFlow({ repository.searchMerchantGoods(req, page) }, {
            goodsSearchLiveData.postValue(it)
        })
    }

    /**
     * 查询本地缓存搜索关键词
     */
    fun queryLocalHistory(shopId: Long): LiveData<ArrayList<String>> {
        val historyLiveData = MutableLiveData<ArrayList<String>>()
        viewModelScope.launch {
            // Replaces the in-memory list with the cached one, so later saveHistory calls build on
            // this shop's history.
            keywords = withContext(Dispatchers.IO) {
                RoomStorage.getCache<ArrayList<String>>(KEY_MERCHANT_SEARCH_HISTORY + "_" + shopId)
            }
            historyLiveData.postValue(keywords)
        }
        return historyLiveData
    }

    /**
     * 清除历史搜索
     */
    fun clearHistory(shopId: Long) {
        // The in-memory list is cleared at once, so a saveHistory call before the delete finishes
        // still starts a fresh list.
        keywords = null
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                RoomStorage.deleteCache(KEY_MERCHANT_SEARCH_HISTORY + "_" + shopId)
            }
        }
    }

    private var keywords: ArrayList<String>? = null

    fun saveHistory(shopId: Long, keyword: String) {
        if (keywords == null) {
            keywords = ArrayList()
        }
        keywords?.let {
            // Removing an existing copy first moves a repeated keyword to the front instead of
            // storing it twice.
            if (it.contains(keyword)) {
                it.remove(keyword)
            }
            it.add(0, keyword)

            // 只保留最近的关键词
            if (it.size > MAX_HISTORY_SIZE) {
                // Example: with 20 kept, adding one more gives size 21 and offset 1, and dropLast
                // removes the oldest keyword at the end.
                val offset = it.size - MAX_HISTORY_SIZE
                keywords = it.dropLast(offset) as ArrayList<String>
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Keys are per shop, so each merchant keeps its own history; clearHistory
                // deletes the cache entry and resets the in-memory list.
                RoomStorage.saveCache(KEY_MERCHANT_SEARCH_HISTORY + "_" + shopId, keywords)
            }
        }
    }

    companion object {
        const val MAX_HISTORY_SIZE = 20
        const val KEY_MERCHANT_SEARCH_HISTORY = "merchant_search_history"
    }
}
