/*
 * Backs the search screen: remote lookups for the default word, hot words, keyword suggestions,
 * filters and goods pages go to the repository and come back as LiveData, while search history
 * lives in a local list. History is read from RoomStorage into memory, edited in memory by
 * saveHistory and written back on the IO dispatcher, and clearHistory drops both copies. If
 * saveHistory runs before queryLocalHistory has finished, it starts from an empty list, and that
 * list replaces the stored history.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradafen.base.cache.RoomStorage
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.extension.requestWithFlow
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.mall.model.SearchDefaultWordModel
import com.bradafen.mall.model.SearchHotWordModel
import com.bradafen.mall.model.SearchKeywordModel
import com.bradafen.mall.model.SearchModel
import com.bradafen.mall.model.request.SearchRequest
import com.bradafen.mall.repo.MallRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(private val repository: MallRepository) : CommonViewModel() {

    companion object {
        const val KEY_SEARCH_HISTORY = "search_history"
        const val MAX_HISTORY_SIZE = 20
    }

    fun getSearchDefaultWord(): LiveData<SearchDefaultWordModel> {
        return requestAsLiveData({ repository.getSearchDefaultWord() })
    }

    fun getSearchHotWordList(): LiveData<List<SearchHotWordModel>> {
        return requestAsLiveData({ repository.getSearchHotWordList() })
    }

    fun getSearchKeywordList(keyword: String): LiveData<ArrayList<SearchKeywordModel>> {
        return requestAsLiveData({ repository.getSearchKeywordList(keyword) })
    }

    /**
     * Null until history has been loaded or first saved, and again after clearHistory; saveHistory
     * edits this shared list in place.
     */
    private var keywords: ArrayList<String>? = null

    fun queryLocalHistory(): LiveData<ArrayList<String>> {
        val data = MutableLiveData<ArrayList<String>>()
        viewModelScope.launch {
            // The result is stored in the field so that later saves build on the stored history
            // rather than on an empty list.
            keywords = withContext(Dispatchers.IO) {
                RoomStorage.getCache<ArrayList<String>>(KEY_SEARCH_HISTORY)
            }
            data.postValue(keywords)
        }
        return data
    }

    fun saveHistory(keyword: String) {
        if (null == keywords) {
            keywords = ArrayList<String>()
        }
        keywords?.let {
            // A repeated keyword moves to the front instead of appearing twice: saving "a" into
            // [b, a, c] gives [a, b, c].
            if (keywords!!.contains(keyword)) {
                keywords!!.remove(keyword)
            }
            keywords!!.add(0, keyword)
            // With 21 entries, dropLast(1) removes the oldest, keeping the 20 newest.
            if (keywords!!.size > MAX_HISTORY_SIZE) {
                keywords = keywords!!.dropLast(keywords!!.size - MAX_HISTORY_SIZE) as ArrayList<String>?
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                RoomStorage.saveCache(KEY_SEARCH_HISTORY, keywords)
            }
        }
    }

    /**
     * The stored entry is deleted and keywords in memory is dropped, so the next save starts
     * a fresh list.
     */
    fun clearHistory() {
        keywords = null
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                RoomStorage.deleteCache(KEY_SEARCH_HISTORY)
            }
        }
    }

    fun searchFilter(req: SearchRequest): LiveData<SearchModel> {
        return requestAsLiveData({ repository.searchFilter(req) })
    }

    /**
     * Each page loaded by searchGoods is posted here, so the screen observes one stream across
     * page requests.
     */
    var goodsSearchLiveData = MutableLiveData<PageBean<GoodsBean>>()

    fun searchGoods(req: SearchRequest, page: Int) {
        requestWithFlow({ repository.searchGoods(req, page) }, { goodsPage ->
            goodsSearchLiveData.postValue(goodsPage)
        }, pageError = true)
    }

}
