/*
 * Wraps the mall's HTTP endpoints (home categories, goods search and suggestions, goods and SKU
 * detail, merchants, cart, addresses and delivery fees) as Kotlin Flows. Every method builds one
 * RxHttp request, hands the response to a NewMallResponseParser typed for the expected result, and
 * returns the flow shifted onto Dispatchers.IO. The class keeps no state, so the methods can be
 * called in any order and any number of times. Each returned flow sends its request only when
 * collected, so callers choose when the network call happens.
 */
package com.bradafen.mall.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.CardBusinessBean
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.model.GoodsSkuSpecInfo
import com.bradafen.common.model.MerchantBean
import com.bradafen.common.model.MerchantDetailBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.TopicBean
import com.bradafen.mall.api.Api
import com.bradafen.mall.api.GoodsApi
import com.bradafen.mall.model.CategoryResModel
import com.bradafen.mall.model.DeliveryFeeBean
import com.bradafen.mall.model.SearchDefaultWordModel
import com.bradafen.mall.model.SearchHotWordModel
import com.bradafen.mall.model.SearchKeywordModel
import com.bradafen.mall.model.SearchModel
import com.bradafen.mall.model.request.CategoryListRequest
import com.bradafen.mall.model.request.GoodsDeliveryFeeRequest
import com.bradafen.mall.model.request.GoodsSkuRequest
import com.bradafen.mall.model.request.SearchRequest
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Each method returns a fresh flow, so collecting the same flow twice sends the request twice.
 */
class MallRepository : BaseRepository() {

    fun getHomeCategoryData(
        categoryId: String,
    ): Flow<TopicBean> {
        // The anonymous subclass records the concrete type argument in its superclass signature,
        // which lets a parser recover a type such as TopicBean at runtime despite erasure.
        return RxHttp.get(Api.hOME_GET_CATEGORY)
            .addQuery("id", categoryId)
            .toParser(object : NewMallResponseParser<TopicBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 根据品类获取商品
     */
    fun getHomeGoodsListByCategory(
        requestBean: CategoryListRequest,
        page:Int
    ): Flow<PageBean<GoodsBean>> {

        // The fields are combined into one JSON object such as {"req":{…},"page":2}, with no limit
        // sent, so the page size is left to the server.
        return RxHttp.postJson(Api.hOME_GET_GOODS_BY_CATEGORY)
            .add("req",requestBean)
            .add("page",page)
            .toParser(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    }

    /**
     * 根据品类获取商品（带总数）
     */
    fun getGoodsListByCategory(
        requestBean: SearchRequest,
        page: Int
    ): Flow<PageBean<GoodsBean>> {
        // It differs from getHomeGoodsListByCategory in its endpoint constant, its SearchRequest
        // type and the extra count=true, which asks for the total to be included in the PageBean.
        return RxHttp.postJson(GoodsApi.hOME_GET_GOODS_BY_CATEGORY)
            .add("req", requestBean)
            .add("page", page)
            .add("count", true)
            .toParser(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 商城首页妙店列表
     */
    fun getMdList(): Flow<List<GoodsBean>> {
        return RxHttp.get(GoodsApi.mD_LIST)
            .toParser(object : NewMallResponseParser<List<GoodsBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * It fetches card goods from the same kind of list response as getMdList, but from a different
     * endpoint.
     */
    fun getCardList(): Flow<List<GoodsBean>> {
        return RxHttp.get(GoodsApi.cARD_LIST)
            .toParser(object : NewMallResponseParser<List<GoodsBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The response is one CardBusinessBean, not a list.
     */
    fun getCardBusinessList(): Flow<CardBusinessBean> {
        return RxHttp.get(Api.cARD_BUSINESS_INFO)
            .toParser(object : NewMallResponseParser<CardBusinessBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * It sends a POST with no fields because the endpoint takes no input.
     */
    fun getSearchDefaultWord(): Flow<SearchDefaultWordModel> {
        return RxHttp.postJson(Api.mALL_DEFAULT_KEY_WORD)
            .toParser(object : NewMallResponseParser<SearchDefaultWordModel>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun getSearchHotWordList(): Flow<List<SearchHotWordModel>> {
        return RxHttp.postJson(Api.mALL_HOT_KEY_WORD)
            .toParser(object : NewMallResponseParser<List<SearchHotWordModel>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * It is called with the keyword typed so far, and the response is parsed into an ArrayList
     * rather than a List.
     */
    fun getSearchKeywordList(keyword: String): Flow<ArrayList<SearchKeywordModel>>{
        return RxHttp.postJson(Api.mALL_SEARCH_SUGGEST_WORDS)
            .add("keyword",keyword)
            .toParser(object : NewMallResponseParser<ArrayList<SearchKeywordModel>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * setBody serializes the whole SearchRequest as the request body, whereas searchGoods nests it
     * under "req" next to paging fields.
     */
    fun searchFilter(req : SearchRequest): Flow<SearchModel> {
        return RxHttp.postBody(Api.mALL_SEARCH_FILTER)
            .setBody(req)
            .toParser(object : NewMallResponseParser<SearchModel>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * limit defaults to 10, so searchGoods(req, 3) sends {"req":…, "page":3, "limit":10}.
     */
    fun searchGoods(req : SearchRequest,page: Int,limit:Int=10): Flow<PageBean<GoodsBean>>{
        return RxHttp.postJson(Api.mALL_GOODS_SEARCH)
            .add("req",req)
            .add("page",page)
            .add("limit",limit)
            .toParser(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * It shares searchGoods's request shape and default limit and differs only in the merchant
     * search endpoint.
     */
    fun searchMerchantGoods(req : SearchRequest,page: Int,limit:Int=10): Flow<PageBean<GoodsBean>>{
        return RxHttp.postJson(Api.mALL_MERCHANT_GOODS_SEARCH)
            .add("req",req)
            .add("page",page)
            .add("limit",limit)
            .toParser(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * For a GET, add places spuId in the query string.
     */
    fun getSpuDetail(
        spuId: String
    ): Flow<GoodsDetailBean> {
        return RxHttp.get(GoodsApi.gOODS_SPU_DETAIL)
            .add("spuId", spuId)
            .toParser(object : NewMallResponseParser<GoodsDetailBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The SKU that matches the chosen specs is resolved from the GoodsSkuRequest body.
     */
    fun getQueryGoodsSkuBySpuIdAndSpec(
        goodsSkuRequest: GoodsSkuRequest
    ): Flow<GoodsSkuSpecInfo> {
        return RxHttp.postBody(GoodsApi.gOODS_SKU_QUERY_SKU_BY_SPU_IDANDSPEC)
            .setBody(goodsSkuRequest)
            .toParser(object : NewMallResponseParser<GoodsSkuSpecInfo>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun getMallCategory(): Flow<List<CategoryResModel>> {
        return RxHttp.get(Api.mALL_CATEGORY)
            .toParser(object : NewMallResponseParser<List<CategoryResModel>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * addPath fills the {firstId} placeholder in the URL template with id rather than adding a
     * query parameter.
     */
    fun getMallCategoryById(id: String): Flow<CategoryResModel> {
        return RxHttp.get(Api.mALL_CATEGORY_BY_ID)
            .addPath("firstId",id)
            .toParser(object : NewMallResponseParser<CategoryResModel>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * addressId and from are nullable, and from defaults to null, so callers without an address or
     * source still pass both keys to add.
     */
    fun addCart(num:Int,skuId : Long,addressId : Long?,from :String? = null):Flow<String>{
        return RxHttp.postJson(GoodsApi.oRDER_ADD_CAR)
            .add("addressId",addressId)
            .add("num",num)
            .add("skuId",skuId)
            .add("addFrom",from)
            .toParser(object : NewMallResponseParser<String>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取商户信息
     */
    fun getMerchantDetail(merchantId: Long): Flow<MerchantDetailBean> {
        // merchantId is a Long and is added as a query parameter named "id".
        return RxHttp.get(GoodsApi.mERCHANT_DETAIL)
            .addQuery("id", merchantId)
            .toParser(object : NewMallResponseParser<MerchantDetailBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取SPU商户信息
     */
    fun getSpuMerchant(spuId: String): Flow<MerchantBean> {
        // Given the same spuId as getSpuDetail, it returns the merchant that sells that SPU.
        return RxHttp.get(GoodsApi.gOODS_SPU_MERCHANT)
            .add("spuId", spuId)
            .toParser(object : NewMallResponseParser<MerchantBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * It is a POST with an empty JSON body, and the whole address list comes back in one response.
     */
    fun getAddressList(): Flow<List<AddressBean>> {
        return RxHttp.postJson(GoodsApi.uSER_ADDRESS_LIST)
            .toParser(object : NewMallResponseParser<List<AddressBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取购物车数量
     */
    fun getCartCount(): Flow<Int> {
        // The response body is parsed directly into an Int count.
        return RxHttp.postJson(GoodsApi.gET_CART_COUNT)
            .toParser(object : NewMallResponseParser<Int>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Like searchFilter, it sends the request object itself as the body rather than wrapping it in
     * a named field.
     */
    fun getGoodsDeliveryFee(request: GoodsDeliveryFeeRequest): Flow<DeliveryFeeBean> {
        return RxHttp.postBody(GoodsApi.gET_GOODS_DELIVERY_FEE)
            .setBody(request)
            .toParser(object : NewMallResponseParser<DeliveryFeeBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
    }

}
