/*
 * Supplies home-page data to the UI through the repository. App authorizations, merchant pages and
 * saving an authorization each return a new LiveData per call. The home page index instead goes
 * into one shared LiveData. A successful index load is posted and then saved to RoomStorage on the
 * IO dispatcher. A failed load reads that cached entry back and posts it, and the error is posted
 * only when nothing was cached.
 */
package com.bradafen.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradafen.base.cache.RoomStorage
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.extension.requestWithFlow
import com.bradafen.common.model.Module
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.home.model.AppAuthModel
import com.bradafen.home.model.FuKaMerchantData
import com.bradafen.home.model.request.FuKaIndexReq
import com.bradafen.home.repo.FukaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FukaViewModel(private val repository: FukaRepository) : CommonViewModel() {

    companion object {
        const val KEY_LOCAL_FUKA_MAIN_DATA = "key_local_fuka_data"
    }

    /**
     * Both fresh and cached index data arrive here, so observers cannot tell them apart.
     */
    var homePageIndexLiveData = MutableLiveData<List<Module>>()


    fun getAppAuthList(): LiveData<List<AppAuthModel>> {
        return requestAsLiveData({ repository.getAppAuthList() })
    }

    fun getHomePageIndex(req: FuKaIndexReq) {
        requestWithFlow({ repository.getHomePageIndex(req) }, { data ->
            homePageIndexLiveData.postValue(data)
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    RoomStorage.saveCache(KEY_LOCAL_FUKA_MAIN_DATA, data)
                }
            }
        }, {
            // On failure, fall back to the cached home page data if there is any
            viewModelScope.launch {
                val cacheData = withContext(Dispatchers.IO) {
                    // Reads back the list saved on success under the same key; null means no
                    // earlier load succeeded.
                    RoomStorage.getCache(KEY_LOCAL_FUKA_MAIN_DATA) as List<Module>?
                }
                if (cacheData != null) {
                    homePageIndexLiveData.postValue(cacheData)
                } else {
                    errorLiveData.postValue(it)
                }
            }
        })
    }

    fun getMerchantList(req: FuKaIndexReq, page: Int): LiveData<FuKaMerchantData> {
        return requestAsLiveData({ repository.getMerchantList(req, page) })
    }

    fun saveAppAuth(appId: Int): LiveData<String> {
        return requestAsLiveData({ repository.saveAppAuth(appId) })
    }
}
