/*
 * Holds the home screen's state and loads it through HomeRepository. Results reach the screen in
 * two ways: fields the screen observes, or LiveData returned by each call. Three request styles
 * are mixed here: flows collected in viewModelScope with catch handlers, requestWithFlow with
 * success and error callbacks, and requestAsLiveData wrappers. Category tabs and the recommend
 * module are saved to RoomStorage on success and read back when the request fails, and
 * errorLiveData is posted only if no cached copy is found. The preview methods post into the same
 * fields as the normal ones.
 */
package com.bradafen.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradafen.base.cache.RoomStorage
import com.bradafen.common.extension.getMsg
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.extension.requestWithFlow
import com.bradafen.common.model.CategoryBean
import com.bradafen.common.model.Element
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.GroupMessageBean
import com.bradafen.common.model.HomeModel
import com.bradafen.common.model.MessagePageBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.PopAdBean
import com.bradafen.common.model.TargetAction
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.home.model.request.CategoryListRequest
import com.bradafen.home.model.request.MessagePageReq
import com.bradafen.home.repo.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class HomeViewModel(private val repository: HomeRepository) : CommonViewModel() {

    companion object {
        /**
         * RoomStorage keys for the two cached screens; changing a value means data saved under the
         * old key is no longer read.
         */
        const val KEY_LOCAL_CATEGORY_DATA = "key_local_category_data"
        const val KEY_LOCAL_HOME_RECOMMEND_DATA = "key_local_home_recommend_data"
    }

    //首页栏目Tab分类数据
    var categoryLiveData = MutableLiveData<List<CategoryBean?>>()

    //获取栏目主题下面的商品分页列表
    var homeCategoryListLiveData = MutableLiveData<PageBean<GoodsBean>>()

    //首页推荐模块数据
    var homePageIndexLiveData = MutableLiveData<HomeModel>()

    //首页分类Tab子页面数据
    var homeFeedLiveData = MutableLiveData<PageBean<GoodsBean>>()

    //首页瀑布流数据
    var homeLikeLiveData = MutableLiveData<PageBean<Element>>()

    /**
     * 获取新未读消息条数
     */
    fun getCountNewMessage(): LiveData<String?> {
        return requestAsLiveData(request = { repository.getCountNewMessage() })
    }

    /**
     * 群消息
     */
    fun getGroupUserMessage(): LiveData<GroupMessageBean> {
        return requestAsLiveData(request = { repository.getGroupUserMessage() })
    }

    /*
     *  获取首页栏目Tab分类数据，失败时使用本地缓存
     */
    fun getHomeCategoryData() {
        viewModelScope.launch {
            // catch only sees failures from the upstream flow, then falls back to the cached list,
            // which is read on the IO dispatcher.
            repository.getHomeCategoryData().catch {
                val categories: List<CategoryBean>? =
                    withContext(Dispatchers.IO) { RoomStorage.getCache(KEY_LOCAL_CATEGORY_DATA) }
                // An empty cached list counts as no cache, so the tabs are never replaced by an
                // empty list and the throwable goes to errorLiveData instead.
                if (null == categories || categories.isEmpty()) {
                    errorLiveData.postValue(it)
                } else {
                    categoryLiveData.postValue(categories)
                }
                // The toast is shown even when cached categories were posted, so the user still
                // learns the refresh failed.
                showToast(it.getMsg())
            }.collectLatest {
                categoryLiveData.postValue(it)
                // The value is posted before the disk write, so the tabs update without waiting on
                // storage; with collectLatest, a newer emission cancels an unfinished save.
                withContext(Dispatchers.IO) { RoomStorage.saveCache(KEY_LOCAL_CATEGORY_DATA, it) }
            }
        }
    }

    /**
     * 栏目切换,获取商品分页列表
     */
    fun getHomeGoodsListByCategory(requestBean: CategoryListRequest, page: Int) {
        viewModelScope.launch {
            // The returned page replaces the value of homeCategoryListLiveData; pages are not
            // merged here.
            val flow = repository.getHomeGoodsListByCategory(requestBean, page)
            flow.catch {
                showToast(it.getMsg())
                errorLiveData.postValue(it)
            }.collectLatest {
                homeCategoryListLiveData.postValue(it)
            }
        }
    }

    /*
     * 获取首页瀑布流数据
     */
    fun getHomeLike(recommendId: Long, page: Int, error: (Throwable) -> Unit = {}) {
        // The error callback defaults to doing nothing, so failures are left to requestWithFlow
        // unless a caller passes a handler.
        requestWithFlow(request = {
            repository.getHomeLike(recommendId, page)
        }, success = {
            homeLikeLiveData.postValue(it)
        }, error = error, showLoading = true)
    }

    /**
     * Uses the preview endpoint but posts into homeLikeLiveData, so observers cannot tell preview
     * pages from normal ones.
     */
    fun getHomeLikePreview(recommendId: Long, page: Int, error: (Throwable) -> Unit = {}) {
        requestWithFlow(request = {
            repository.getHomeLikePreview(recommendId, page)
        }, success = {
            homeLikeLiveData.postValue(it)
        }, error = error, showLoading = true)
    }

    /**
     *  获取首页分类Tab推荐数据,失败时使用本地缓存
     */
    fun getHomePageIndex() {
        // No showLoading argument is passed here, unlike the preview variant, so requestWithFlow's
        // default applies.
        requestWithFlow(request = {
            repository.getHomePageIndex()
        }, success = {
            homePageIndexLiveData.postValue(it)
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    RoomStorage.saveCache(KEY_LOCAL_HOME_RECOMMEND_DATA, it)
                }
            }
        }, error = {
            viewModelScope.launch {
                // On failure a cached HomeModel is posted instead of the error. Unlike the
                // category fallback, no toast is shown.
                val model: HomeModel? = withContext(Dispatchers.IO) {
                    RoomStorage.getCache(KEY_LOCAL_HOME_RECOMMEND_DATA)
                }
                if (null != model) {
                    homePageIndexLiveData.postValue(model)
                } else {
                    errorLiveData.postValue(it)
                }
            }
        })
    }

    fun getHomePageIndexPreview(previewId: Int?) {
        // Preview data is neither cached nor read from the cache, and no error callback is given.
        requestWithFlow(request = {
            repository.getHomePageIndexPreview(previewId)
        }, success = {
            homePageIndexLiveData.postValue(it)
        }, showLoading = true)
    }

    /**
     *  获取首页分类Tab子页面数据
     */
    fun getHomeRecommendByTopicId(topicId: Long, page: Int) {
        viewModelScope.launch {
            val flow = repository.getHomeRecommendByTopicId(topicId, page)
            // There is no cache fallback here, so every failure shows a toast and reaches
            // errorLiveData.
            flow.catch {
                showToast(it.getMsg())
                errorLiveData.postValue(it)
            }.collectLatest {
                homeFeedLiveData.postValue(it)
            }
        }
    }

    /**
     *  获取我的消息列表
     */
    fun getMessagePageList(page: Int, req: MessagePageReq): LiveData<MessagePageBean> {
        return requestAsLiveData(request = {
            repository.getMessagePageList(page,req)
        })
    }

    /**
     * 获取弹窗广告
     */
    fun getPopAdPreview(popId: Int): LiveData<PopAdBean?> {
        return requestAsLiveData(request = {
            repository.getPopAd(popId)
        })
    }

    /**
     * 扫码二维码解析获取跳转路线
     */
    fun getScanTargetAction(result:String): LiveData<TargetAction?> {
        // Only this call passes pageError = true.
        return requestAsLiveData(request = { repository.getScanTargetAction(result) }, pageError = true)
    }

    /**
     * 消息已读
     */
    fun messageRead(categoryType:Int?): LiveData<String?> {
        return requestAsLiveData(request = { repository.messageRead(categoryType) })
    }
}
