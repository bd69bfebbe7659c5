/*
 * Builds the home-screen network requests with RxHttp and exposes each one as a Kotlin Flow of an
 * already-parsed model. Every method follows one chain: create a GET or JSON POST for an Api
 * endpoint, add query or body fields, attach a NewMallResponseParser for the target type, turn it
 * into a Flow, and move upstream work to Dispatchers.IO. The class holds no fields, so no state is
 * shared between calls and calls can be made in any order. No request is sent until the returned
 * Flow is collected, and collecting it again sends a new request.
 */
package com.bradafen.home.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.common.model.CategoryBean
import com.bradafen.common.model.Element
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.GroupMessageBean
import com.bradafen.common.model.HomeModel
import com.bradafen.common.model.MessagePageBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.PopAdBean
import com.bradafen.common.model.TargetAction
import com.bradafen.home.api.Api
import com.bradafen.home.model.request.CategoryListRequest
import com.bradafen.home.model.request.MessagePageReq
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Has no fields of its own, so one instance can serve several screens without requests affecting
 * each other.
 */
class HomeRepository : BaseRepository() {

    /**
     * 首页请求
     */
    fun getHomePageIndex(): Flow<HomeModel> {
        // The empty anonymous subclass records HomeModel in its superclass signature, so the type
        // argument survives erasure for the parser to read. flowOn(Dispatchers.IO) runs the
        // network work on the IO pool whatever context collects the Flow.
        return RxHttp.get(Api.HOME_PAGE_INDEX)
                .toParser(object : NewMallResponseParser<HomeModel>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 首页请求(预览)
     */
    fun getHomePageIndexPreview(previewId: Int?): Flow<HomeModel> {
        // Same endpoint as getHomePageIndex; the only difference is the "id" value passed through
        // addQuery, and previewId may be null.
        return RxHttp.get(Api.HOME_PAGE_INDEX)
                .addQuery("id", previewId)
                .toParser(object : NewMallResponseParser<HomeModel>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 扫码跳转请求
     */
    fun getScanTargetAction(result: String): Flow<TargetAction> {
        // The scanned text goes into the JSON body under "req" (postJson) rather than as a query
        // parameter; the parser unwraps the reply into a TargetAction.
        return RxHttp.postJson(Api.HOME_PAGE_SCAN)
                .add("req", result)
                .toParser(object : NewMallResponseParser<TargetAction>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 首页猜你喜欢请求
     */
    fun getHomeLike(id: Long, page: Int): Flow<PageBean<Element>> {
        // Sends a JSON body with two keys. For example, id 12 and page 2 produce "req" 12 and
        // "page" 2. The page value is passed through unchecked.
        return RxHttp.postJson(Api.HOME_PAGE_LIKE)
                .add("req", id)
                .add("page", page)
                .toParser(object : NewMallResponseParser<PageBean<Element>>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 首页猜你喜欢请求(预览)
     */
    fun getHomeLikePreview(id: Long, page: Int): Flow<PageBean<Element>> {
        // The body is built exactly as in getHomeLike, so switching between preview and normal
        // results changes only the endpoint.
        return RxHttp.postJson(Api.HOME_PAGE_LIKE_PREVIEW)
                .add("req", id)
                .add("page", page)
                .toParser(object : NewMallResponseParser<PageBean<Element>>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 首页分类列表查询
     */
    fun getHomeCategoryData(): Flow<List<CategoryBean>> {
        // Posts with no fields added, so the body carries no parameters. The reply is parsed as a
        // whole List rather than a PageBean, so this call has no paging.
        return RxHttp.postJson(Api.HOME_GET_CATEGORY)
                .toParser(object : NewMallResponseParser<List<CategoryBean>>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 首页Recommend请求
     */
    fun getHomeRecommendByTopicId(topicId: Long, page: Int): Flow<PageBean<GoodsBean>> {
        // Uses the same req/page body shape as getHomeLike, but parses the items as GoodsBean
        // instead of Element.
        return RxHttp.postJson(Api.HOME_RECOMMEND_LIST_BY_TOPIC_ID)
                .add("req", topicId)
                .add("page", page)
                .toParser(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 首页商品分类列表查询
     */
    fun getHomeGoodsListByCategory(requestBean: CategoryListRequest, page: Int): Flow<PageBean<GoodsBean>> {
        // The whole CategoryListRequest object is nested under "req", so its own fields are
        // serialized inside that key, next to "page" at the top level.
        return RxHttp.postJson(Api.HOME_GET_GOODS_BY_CATEGORY)
                .add("req", requestBean)
                .add("page", page)
                .toParser(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 购卡链接
     */
    fun getBuyFuCardUrl(): Flow<String> {
        // The reply is parsed directly as a String, with no wrapping model.
        return RxHttp.get(Api.HOME_BUY_FU_CARD_URl)
                .toParser(object : NewMallResponseParser<String>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 最新消息
     */
    fun getGroupUserMessage(): Flow<GroupMessageBean> {
        // A parameterless GET, so the reply depends only on whatever the server ties to the
        // request.
        return RxHttp.get(Api.HOME_MESSAGE_GROUP_USER_MESSAGE)
                .toParser(object : NewMallResponseParser<GroupMessageBean>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 获取未读消息的总条数
     */
    fun getCountNewMessage(): Flow<String> {
        // The count arrives as a String, not a number, so callers must convert it before doing
        // arithmetic.
        return RxHttp.get(Api.GET_COUNT_NEW_MESSAGE)
                .toParser(object : NewMallResponseParser<String>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * 获取消息列表
     */
    fun getMessagePageList(page: Int, req: MessagePageReq): Flow<MessagePageBean> {
        // Page is added before req here, unlike the other paged calls. As keys of a JSON object,
        // the order does not change the fields sent.
        return RxHttp.postJson(Api.GET_MESSAGE_PAGE)
            .add("page", page)
            .add("req", req)
            .toParser(object : NewMallResponseParser<MessagePageBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 全部消息已读
     */
    fun messageRead(categoryType: Int?): Flow<String> {
        // Adds categoryType only when it is non-null, so a null call sends the request without
        // that field; add puts it on the query like addQuery does for ids elsewhere.
        return RxHttp.get(Api.GET_MESSAGE_READ)
                .apply { if (categoryType != null) add("categoryType", categoryType) }
                .toParser(object : NewMallResponseParser<String>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
    }



    /**
     * 获取弹窗广告
     */
    fun getPopAd(popId: Int): Flow<PopAdBean> {
        // popId is a non-null Int, so "id" is always present, unlike the nullable previewId in
        // getHomePageIndexPreview.
        return RxHttp.get(Api.GET_APP_POP_AD)
            .addQuery("id", popId)
            .toParser(object : NewMallResponseParser<PopAdBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }
}
