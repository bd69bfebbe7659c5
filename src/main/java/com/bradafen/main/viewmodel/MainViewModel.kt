/*
 * Wraps MainRepository calls as LiveData through requestAsLiveData, for app update info, APK
 * download progress, protocol and privacy data, front config and pop-ad data. Failures of the
 * update, download and privacy requests are posted to separate error LiveData fields that the UI
 * can observe. The other requests pass no error handler. Lists of shown pop-ad ids are read from
 * and written to RoomStorage on Dispatchers.IO, so callers must run them inside a coroutine.
 */
package com.bradafen.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradafen.base.cache.RoomStorage
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.PopAdBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.main.model.AppUpdateModel
import com.bradafen.main.model.FrontConfigBean
import com.bradafen.main.model.ProtocolPrivateBean
import com.bradafen.main.repo.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.ProgressT

class MainViewModel(private val repository: MainRepository) : CommonViewModel() {
    /**
     * Errors from getAppProtocolPrivate land here. postValue lets the error handler post from a
     * background thread.
     */
    var errorPrivacyLiveData = MutableLiveData<Throwable>()
    var errorAppUpdateLiveData = MutableLiveData<Throwable>()
    var errorDownloadApk = MutableLiveData<Throwable>()
    /**
     * Passes showLoading = false, whereas downLoadApk and getAppProtocolPrivate keep
     * requestAsLiveData's default.
     */
    fun getAppUpdateInfo(): LiveData<AppUpdateModel> {
        return requestAsLiveData(
            {
                repository.getAppUpdateInfo()
            }, {
                errorAppUpdateLiveData.postValue(it)
            }, showLoading = false
        )
    }

    /**
     * Each emitted ProgressT carries download progress, with a String payload, for the file saved
     * at localPath.
     */
    fun downLoadApk(url: String, localPath: String): LiveData<ProgressT<String>> {
        return requestAsLiveData(
            {
                repository.downLoadApk(
                    url, localPath
                )
            }, {
                errorDownloadApk.postValue(it)
            }
        )
    }

    fun getAppProtocolPrivate(): LiveData<ProtocolPrivateBean> {
        return requestAsLiveData(
            {
                repository.getAppProtocolPrivate()
            }, {
                errorPrivacyLiveData.postValue(it)
            }
        )
    }

    /**
     * No error callback is passed, so a failure here reaches none of the three error fields.
     */
    fun updateProtocolPrivateVersion(protocolVersion: String): LiveData<String> {
        return requestAsLiveData(
            {
                repository.updateProtocolPrivateVersion(protocolVersion)
            }, showLoading = false
        )
    }

    fun getFrontConfig(): LiveData<FrontConfigBean> {
        return requestAsLiveData(
            {
                repository.getFrontConfig()
            }, showLoading = false
        )
    }

    /**
     * 弹脸相关
     */
    fun getAppPopupList(): LiveData<List<PopAdBean>> {
        return requestAsLiveData(
            {
                repository.getAppPopupList()
            }, showLoading = false
        )
    }

    /**
     * 弹脸相关
     */
    fun getPopAd(): LiveData<PopAdBean> {
        return requestAsLiveData(
            {
                repository.getPopAd()
            }, showLoading = false
        )
    }

    /**
     * Nullable result: callers must cope with no cached map under the key.
     */
    suspend fun getLocalDayShowPopAdIdList(): MutableMap<String, ArrayList<Int>>? {
        return withContext(Dispatchers.IO) {
            RoomStorage.getCache(KEY_POP_AD_ID_LIST_DAY_SHOW)
        }
    }

    suspend fun getLocalOnceShowPopAdIdList(): ArrayList<Int>? {
        return withContext(Dispatchers.IO) {
            RoomStorage.getCache(KEY_POP_AD_ID_LIST_ONCE_SHOW)
        }
    }

    /**
     * Writes under the same key that getLocalDayShowPopAdIdList reads, so the two stay paired.
     */
    suspend fun saveDayShowPopAdIdList(map: Map<String, ArrayList<Int>>) {
        return withContext(Dispatchers.IO) {
            RoomStorage.saveCache(KEY_POP_AD_ID_LIST_DAY_SHOW, map)
        }
    }

    /**
     * A null list is passed to saveCache unchanged.
     */
    suspend fun saveOnceShowPopAdIdList(list: List<Int>?) {
        return withContext(Dispatchers.IO) {
            RoomStorage.saveCache(KEY_POP_AD_ID_LIST_ONCE_SHOW, list)
        }
    }

    /**
     * Stored cache keys: renaming one leaves data saved under the old key unreachable.
     */
    companion object {
        const val KEY_POP_AD_ID_LIST_DAY_SHOW = "key_pop_ad_id_list_day_show"
        const val KEY_POP_AD_ID_LIST_ONCE_SHOW = "key_pop_ad_id_list_once_show"
    }
}
