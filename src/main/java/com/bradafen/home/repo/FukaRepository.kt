/*
 * Builds the network calls for the home page, its paged merchant list and app authorisation. Each
 * call is returned as a Flow whose response is parsed by NewMallResponseParser and run on the IO
 * dispatcher. The same FuKaIndexReq feeds both the home page and merchant list calls.
 */
package com.bradafen.home.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.common.model.Module
import com.bradafen.home.api.Api
import com.bradafen.home.model.AppAuthModel
import com.bradafen.home.model.FuKaMerchantData
import com.bradafen.home.model.request.FuKaIndexReq
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FukaRepository : BaseRepository() {


    /** 获取应用授权列表*/
    fun getAppAuthList(
    ): Flow<List<AppAuthModel>> {
        // The anonymous parser subclass keeps the generic List type at runtime so it can be
        // deserialized.
        return RxHttp.get(Api.USER_AUTH_APP_LIST)
            .toParser(object : NewMallResponseParser<List<AppAuthModel>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }


    /** 新富卡-首页*/
    fun getHomePageIndex(
        req: FuKaIndexReq
    ): Flow<List<Module>> {
        // Sends req as the whole body, unlike getMerchantList, which nests it under a "req" key.
        return RxHttp.postBody(Api.FUKA_PAGE_INDEX).setBody(req)
            .toParser(object : NewMallResponseParser<List<Module>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }


    /** 新富卡-首页-殿堂级商户列表 */
    fun getMerchantList(
        req: FuKaIndexReq,
        page: Int,
    ): Flow<FuKaMerchantData> {
        // The JSON body has two keys, for example {"req": {...}, "page": 2}.
        return RxHttp.postJson(Api.FUKA_PAGE_SHOP).add("req", req).add("page", page)
            .toParser(object : NewMallResponseParser<FuKaMerchantData>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }


    /** 保存用户应用授权 */
    fun saveAppAuth(appId: Int): Flow<String> {
        // flowOn(Dispatchers.IO) moves the request upstream off the collector's thread, and
        // results still reach the collector in its own context.
        return RxHttp.postJson(Api.USER_AUTH_APP_SAVE).add("appId", appId)
            .toParser(object : NewMallResponseParser<String>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

}
