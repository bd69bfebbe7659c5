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
import rxhttp.wrapper.param.a0_2

/**
 * Every call returns a cold Flow. No request goes out until a collector subscribes, and each new
 * collection sends the request again.
 */
class CartRepository : BaseRepository() {

    /**
     * 获取购物车数据
     */
    fun getCart(addressId: Long?): Flow<CartHomeBean> {
        // The anonymous subclass of NewMallResponseParser keeps the generic type argument at
        // runtime, so the response body can be parsed into CartHomeBean. A plain generic instance
        // would lose that type through erasure.
        return a0_2.v0(Api.ORDER_GET_CART)
            .V("addressId", addressId)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 更新购物车数据
     */
    fun updateCart(updateRequest: CartUpdateRequest): Flow<CartHomeBean> {
        // The whole request object goes in as the body, so a null addressId reaches the server
        // unchanged.
        return a0_2.L0(Api.ORDER_UPDATE_CART)
            .B1(updateRequest)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 更新购物车选中状态
     */
    fun cartChecked(cartCheckedBeanReq: CartCheckedBeanReq): Flow<CartHomeBean> {
        return a0_2.L0(Api.ORDER_CART_CHECKED)
            .B1(cartCheckedBeanReq)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 更新购物车未选中状态
     */
    fun cartUnChecked(cartCheckedBeanReq: CartCheckedBeanReq): Flow<CartHomeBean> {
        // This has the same shape as cartChecked and differs only in the Api endpoint constant.
        return a0_2.L0(Api.ORDER_CART_UNCHECKED)
            .B1(cartCheckedBeanReq)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 删除购物车商品
     */
    fun deleteCart(cartCheckedBeanReq: CartCheckedBeanReq): Flow<CartHomeBean> {
        return a0_2.L0(Api.ORDER_DELETE_CART)
            .B1(cartCheckedBeanReq)
            .toParser<CartHomeBean>(object : NewMallResponseParser<CartHomeBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 获取地址列表
     */
    fun getAddressList(): Flow<List<AddressBean>> {
        return a0_2.O0(Api.USER_ADDRESS_LIST)
            .toParser<List<AddressBean>>(object : NewMallResponseParser<List<AddressBean>>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * 获取用户默认地址
     */
    fun getDefaultAddress(): Flow<AddressBean> {
        return a0_2.O0(Api.USER_ADDRESS_DEFAULT)
            .toParser<AddressBean>(object : NewMallResponseParser<AddressBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * 商品列表
     */
    fun getHomeRecommendByTopicId(req: Long, page: Int): Flow<PageBean<GoodsBean>> {
        // req and page are forwarded as given. This method sets no page origin and no range check.
        return a0_2.O0(Api.HOME_RECOMMEND_LIST_BY_TOPIC_ID)
            .x1("req", req)
            .x1("page", page)
            .toParser<PageBean<GoodsBean>>(object : NewMallResponseParser<PageBean<GoodsBean>>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun orderPreview(preOrderReqBean: PreOrderReqBean): Flow<PreOrderResBean> {
        return a0_2.L0(Api.ORDER_PREVIEW)
            .B1(preOrderReqBean)
            .toParser<PreOrderResBean>(object : NewMallResponseParser<PreOrderResBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun orderCreate(orderCreateModelReq: OrderCreateModelReq): Flow<CreateOrderModel> {
        return a0_2.L0(Api.ORDER_CREATE)
            .B1(orderCreateModelReq)
            .toParser<CreateOrderModel>(object : NewMallResponseParser<CreateOrderModel>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * The parameters are declared as realName, idCard but added in the opposite order. Keep the
     * names as they are, because they are keyed strings.
     */
    fun orderRealNameAuth(realName: String, idCard: String): Flow<Long> {
        return a0_2.O0(Api.ORDER_REAL_NAME_AUTH)
            .x1("idCard", idCard)
            .x1("realName", realName)
            .toParser<Long>(object : NewMallResponseParser<Long>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * bean is nullable and is handed on unchecked, so a null body can be sent.
     */
    fun orderRealTimeCalPrice(bean: PreOrderReqBean?): Flow<PreOrderResBean> {
        return a0_2.L0(Api.ORDER_REAL_TIME_CAL_PRICE)
            .B1(bean)
            .toParser<PreOrderResBean>(object : NewMallResponseParser<PreOrderResBean>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * deductIntegral is a Double. Any rounding to whole points is left to the server.
     */
    fun orderIntegralPaySet(deductIntegral: Double): Flow<String> {
        return a0_2.O0(Api.ORDER_INTEGRAL_PAY_SET)
            .V("deductIntegral", deductIntegral)
            .toParser<String>(object : NewMallResponseParser<String>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun singleCardList(): Flow<List<SingleCardBean>> {

        // The type value 1 is fixed here, so callers cannot pick a different list type.
        return a0_2.v0(Api.ORDER_SINGLE_CARD_LIST)
            .V("type", 1)
            .toParser<List<SingleCardBean>>(object : NewMallResponseParser<List<SingleCardBean>>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }

    fun getSingleCardPaySmsCode(): Flow<String> {

        return a0_2.O0(Api.GET_SINGLE_CARD_SMS_CODE)
            .toParser<String>(object : NewMallResponseParser<String>() {})
            .asFlow().flowOn(Dispatchers.IO)
    }
}
