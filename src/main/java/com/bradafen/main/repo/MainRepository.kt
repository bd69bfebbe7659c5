/*
 * Wraps the main module's HTTP calls as Kotlin Flows built with RxHttp. Each JSON call unwraps the
 * response through an anonymous NewMallResponseParser subclass and moves the request work onto
 * Dispatchers.IO. The request runs only when a collector collects the flow. The methods share no
 * state, so callers may invoke them in any order.
 */
package com.bradafen.main.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.common.model.PopAdBean
import com.bradafen.main.api.Api
import com.bradafen.main.model.AppUpdateModel
import com.bradafen.main.model.FrontConfigBean
import com.bradafen.main.model.ProtocolPrivateBean
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toFlowProgress
import rxhttp.toParser
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp

class MainRepository : BaseRepository() {

    /**
     * 下载 更新 apk
     */
    fun downLoadApk(url: String, localPath: String): Flow<ProgressT<String>> {
        // Emits ProgressT updates while the body fetched from url is written to localPath.
        return RxHttp.get(url)
            .toFlowProgress(localPath)//下载文件
    }


    /**
     * 获取app升级信息
     */
    fun getAppUpdateInfo(): Flow<AppUpdateModel> {

        // The update check is a POST with a JSON body; the other calls are GETs.
        return RxHttp
            .postJson(Api.GET_APP_UPDATE_INFO)
            .toParser(object : NewMallResponseParser<AppUpdateModel>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取弹窗广告
     */
    fun getPopAd(): Flow<PopAdBean> {
        return RxHttp
            .get(Api.GET_APP_POP_AD)
            .toParser(object : NewMallResponseParser<PopAdBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The empty anonymous subclass keeps the List<PopAdBean> type argument reachable at runtime
     * through its generic superclass. That is why each element is parsed as PopAdBean rather than
     * a raw map.
     */
    fun getAppPopupList(): Flow<List<PopAdBean>> {

        return RxHttp
            .get(Api.GET_APP_POPUP_LIST)
            .toParser(object : NewMallResponseParser<List<PopAdBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }


    fun getFrontConfig(): Flow<FrontConfigBean> {

        return RxHttp
            .get(Api.GET_FRONT_CONFIG)
            .toParser(object : NewMallResponseParser<FrontConfigBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The result's Int version can be compared against a locally stored version.
     */
    fun getAppProtocolPrivate(): Flow<ProtocolPrivateBean> {
        return RxHttp
            .get(Api.GET_APP_PROTOCOL_PRIVATE)
            .toParser(object : NewMallResponseParser<ProtocolPrivateBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    }

    /**
     * 上报协议版本
     */
    fun updateProtocolPrivateVersion(protocolVersion: String): Flow<String> {
        // Because this is a GET, protocolVersion travels as a query parameter. The reply is parsed
        // as a plain String.
        return RxHttp
            .get(Api.UPDATE_PROTOCOL_PRIVATE_VERSION)
            .add("protocolVersion", protocolVersion)
            .toParser(object : NewMallResponseParser<String>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }


}
