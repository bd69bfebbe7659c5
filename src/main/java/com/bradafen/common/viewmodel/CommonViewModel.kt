/*
 * Requests a paged recommendation list and uploads files in one batch, with both results delivered
 * through LiveData. Each call launches a coroutine in viewModelScope, builds an RxHttp request,
 * parses it with NewMallResponseParser, and runs the network work on Dispatchers.IO. Observers
 * read the fields declared alongside each method.
 */
package com.bradafen.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradafen.base.base.BaseViewModel
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.extension.msg
import com.bradafen.common.http.Url
import com.bradafen.common.model.CommonRecommendBean
import com.bratenix.core.http.parser.NewMallResponseParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

open class CommonViewModel : BaseViewModel() {
    companion object {
        /**
         * Kept private; callers only get the derived page URL, which is BASE_URL followed by
         * "/goods-api/recommend/page".
         */
        private val RECOMMEND = Url.BASE_URL + "/goods-api/recommend"
        val COMMON_LIKE_LIST = "$RECOMMEND/page"

        internal val UPLOAD_BATCH = Url.BASE_URL + "/goods-api/goods/upload-batch"
    }

    /**
     * Success and failure of getLikeList go to separate LiveData, and postValue lets them be set
     * from any thread.
     */
    var likeLiveData = MutableLiveData<CommonRecommendBean>()
    var likeErrorLiveData = MutableLiveData<Throwable>()

    /**
     * @param positionId 推荐位置
     * @param page 页码
     */

    fun getLikeList(positionId: Int, page: Int) {
        viewModelScope.launch {

            // The body is JSON, with positionId sent under the key "req" and page under "page".
            RxHttp.postJson(
                COMMON_LIKE_LIST
            )
                .add("req", positionId)
                .add("page", page)
                .toParser(object : NewMallResponseParser<CommonRecommendBean>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
                .catch {
                    // An error is both toasted and posted, and no loading flag is touched here.
                    ToastUtil.show(it.msg)
                    likeErrorLiveData.postValue(it)
                }
                .collectLatest {
                    likeLiveData.postValue(it)
                }

        }
    }

    var uploadLiveData = MutableLiveData<List<String>>()


    /**
     * 文件批量上传
     * @param fileList 文件列表
     */
    fun uploadFileBatch(fileList: List<File>) {

        viewModelScope.launch {
            RxHttp.postForm(
                UPLOAD_BATCH
            )
                .addFiles(
                    "multipartFiles",
                    fileList
                )
                .toParser(object : NewMallResponseParser<List<String>>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
                .onStart { loadingLiveData.postValue(true) }
                .catch {
                    // Loading must be reset here as well as on success, or a failed upload leaves
                    // it stuck at true.
                    loadingLiveData.postValue(false)
                    ToastUtil.show(it.msg)
                }
                .collectLatest {
                    loadingLiveData.postValue(false)
                    // The upload has no error LiveData, so failures reach the user only as a
                    // toast.
                    uploadLiveData.postValue(it)
                }
        }
    }

}
