/*
 * Wraps cart, address, recommendation and order endpoints as cold Flows built with RxHttp. Each
 * method picks the request style its endpoint takes: a GET with query parameters, a POST with a
 * whole object as body, or a POST with JSON fields. It then parses the reply into a typed model
 * and moves the network work onto Dispatchers.IO with flowOn. Nothing is sent until a caller
 * collects the returned Flow. The quantity, checked, unchecked and delete calls all decode to the
 * same CartHomeBean as getCart, so one cart model can be refreshed from any of them.
 */
package com.bradafen.cart.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.cart.api.Api
import com.bradafen.cart.model.CartCheckedBeanReq
import com.bradafen.cart.model.CartHomeBean
import com.bradafen.cart.model.request.CartUpdateRequest
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.CreateOrderModel
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.PreOrderReqBean
import com.bradafen.common.model.PreOrderResBean
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.model.requestbean.OrderCreateModelReq
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CartRepository : BaseRepository() {

    /**
     * 获取购物车数据
     */
    fun getCart(addressId: Long?): Flow<CartHomeBean> {
        // addressId travels as a URL query parameter. The anonymous NewMallResponseParser subclass
        // records CartHomeBean in its generic superclass signature, which type erasure would
        // otherwise drop at runtime.
        return RxHttp.get(Api.ORDER_GET_CART)
            .addQuery("addressId", addressId)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 更新购物车数据
     */
    fun updateCart(updateRequest: CartUpdateRequest): Flow<CartHomeBean> {
        // The whole CartUpdateRequest object becomes the POST body. The reply is decoded as a
        // complete CartHomeBean, not just the changed line.
        return RxHttp.postBody(Api.ORDER_UPDATE_CART)
            .setBody(updateRequest)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 更新购物车选中状态
     */
    fun cartChecked(cartCheckedBeanReq: CartCheckedBeanReq): Flow<CartHomeBean> {
        // cartChecked, cartUnChecked and deleteCart take the same CartCheckedBeanReq and differ
        // only in endpoint. The same request object can therefore check, uncheck or delete the
        // same items.
        return RxHttp.postBody(Api.ORDER_CART_CHECKED)
            .setBody(cartCheckedBeanReq)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 更新购物车未选中状态
     */
    fun cartUnChecked(cartCheckedBeanReq: CartCheckedBeanReq): Flow<CartHomeBean> {
        return RxHttp.postBody(Api.ORDER_CART_UNCHECKED)
            .setBody(cartCheckedBeanReq)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 删除购物车商品
     */
    fun deleteCart(cartCheckedBeanReq: CartCheckedBeanReq): Flow<CartHomeBean> {
        return RxHttp.postBody(Api.ORDER_DELETE_CART)
            .setBody(cartCheckedBeanReq)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 获取地址列表
     */
    fun getAddressList(): Flow<List<AddressBean>> {
        // postJson with no fields added sends a POST carrying no parameters. The reply is parsed
        // as a list, so several addresses come back in one call.
        return RxHttp.postJson(Api.USER_ADDRESS_LIST)
            .toParser<List<AddressBean>>(object : NewMallResponseParser<List<AddressBean>>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 获取用户默认地址
     */
    fun getDefaultAddress(): Flow<AddressBean> {
        return RxHttp.postJson(Api.USER_ADDRESS_DEFAULT)
            .toParser<AddressBean>(object : NewMallResponseParser<AddressBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * 商品列表
     */
    fun getHomeRecommendByTopicId(req: Long, page: Int): Flow<PageBean<GoodsBean>> {
        // add places req and page as JSON body fields, unlike addQuery, which puts values in the
        // URL. Each call returns one page wrapped in PageBean.
        return RxHttp.postJson(Api.HOME_RECOMMEND_LIST_BY_TOPIC_ID)
            .add("req", req)
            .add("page", page)
            .toParser<PageBean<GoodsBean>>(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun orderPreview(preOrderReqBean: PreOrderReqBean): Flow<PreOrderResBean> {
        // orderPreview and orderRealTimeCalPrice both send PreOrderReqBean and both decode
        // PreOrderResBean, so their results fit the same display model.
        return RxHttp.postBody(Api.ORDER_PREVIEW)
            .setBody(preOrderReqBean)
            .toParser<PreOrderResBean>(object : NewMallResponseParser<PreOrderResBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun orderCreate(orderCreateModelReq: OrderCreateModelReq): Flow<CreateOrderModel> {
        // The full OrderCreateModelReq is the body, and the reply is decoded as a
        // CreateOrderModel.
        return RxHttp.postBody(Api.ORDER_CREATE)
            .setBody(orderCreateModelReq)
            .toParser<CreateOrderModel>(object : NewMallResponseParser<CreateOrderModel>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun orderRealNameAuth(realName: String, idCard: String): Flow<Long> {
        // idCard and realName go in as JSON body fields, and the reply is parsed as a Long.
        return RxHttp.postJson(Api.ORDER_REAL_NAME_AUTH)
            .add("idCard", idCard)
            .add("realName", realName)
            .toParser<Long>(object : NewMallResponseParser<Long>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Unlike orderPreview, this method takes a nullable PreOrderReqBean and hands it straight to
     * setBody.
     */
    fun orderRealTimeCalPrice(bean: PreOrderReqBean?): Flow<PreOrderResBean> {
        return RxHttp.postBody(Api.ORDER_REAL_TIME_CAL_PRICE)
            .setBody(bean)
            .toParser<PreOrderResBean>(object : NewMallResponseParser<PreOrderResBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun orderIntegralPaySet(deductIntegral: Double): Flow<String> {
        // Although postJson is used, deductIntegral goes through addQuery, so it is sent in the
        // URL rather than the JSON body.
        return RxHttp.postJson(Api.ORDER_INTEGRAL_PAY_SET)
            .addQuery("deductIntegral", deductIntegral)
            .toParser<String>(object : NewMallResponseParser<String>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun singleCardList(): Flow<List<SingleCardBean>> {

        // The type query parameter is fixed at 1, so callers cannot request any other value.
        return RxHttp.get(Api.ORDER_SINGLE_CARD_LIST)
            .addQuery("type", 1)
            .toParser<List<SingleCardBean>>(object : NewMallResponseParser<List<SingleCardBean>>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun getSingleCardPaySmsCode(): Flow<String> {

        // This POST has no fields, and the reply is decoded as a plain String.
        return RxHttp.postJson(Api.GET_SINGLE_CARD_SMS_CODE)
            .toParser<String>(object : NewMallResponseParser<String>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
}
