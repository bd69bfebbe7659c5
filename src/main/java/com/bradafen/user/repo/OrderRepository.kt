/*
 * Wraps the order, refund, logistics, exchange-voucher and old-mall order HTTP endpoints as Kotlin
 * Flows for callers to collect. Every method follows the same chain: build an RxHttp request from
 * an OrderApi constant, attach parameters, decode the response with a typed NewMallResponseParser,
 * turn it into a Flow with asFlow, and shift the upstream work onto Dispatchers.IO with flowOn.
 * The returned flows are cold, so nothing is sent until collection, and each new collection sends
 * a fresh request. Methods share no state and may be called in any order.
 */
package com.bradafen.user.repo

import com.google.gson.JsonObject
import com.bradafen.base.base.BaseRepository
import com.bradafen.common.model.PageBean
import com.bradafen.user.api.OrderApi
import com.bradafen.user.model.CancelReasonBean
import com.bradafen.user.model.CardBagListReqBean
import com.bradafen.user.model.CardVoucherModel
import com.bradafen.user.model.DeliverGroupModel
import com.bradafen.user.model.DeliverModel
import com.bradafen.user.model.HistoryOrderBean
import com.bradafen.user.model.LogisticsCompanyBean
import com.bradafen.user.model.OrderCountBean
import com.bradafen.user.model.OrderDetailBean
import com.bradafen.user.model.OrderListPageBean
import com.bradafen.user.model.OrderListPageReqBean
import com.bradafen.user.model.OrderListReq
import com.bradafen.user.model.RefundBean
import com.bradafen.user.model.RefundDetailBean
import com.bradafen.user.model.RefundPreBean
import com.bradafen.user.model.RefundReasonBean
import com.bradafen.user.model.RefundSaveLogisticsBean
import com.bradafen.user.model.SubOrderDetailBean
import com.bradafen.user.model.requset.RefundSaveReqBean
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no fields, so one instance can serve any number of concurrent callers; each method builds
 * a new request object per call.
 */
class OrderRepository : BaseRepository() {
    /**
     * Sends a JSON POST with no fields added. The empty object body creates an anonymous subclass
     * of the parser so that the type argument survives erasure and can be read at runtime; every
     * method below relies on the same pattern.
     */
    fun orderCount(): Flow<OrderCountBean> =
        RxHttp.postJson(OrderApi.ORDER_COUNT).toParser(object : NewMallResponseParser<OrderCountBean>() {}).asFlow()
            .flowOn(
                Dispatchers.IO
            )

    /**
     * Serializes a whole request object with setBody rather than adding fields one by one, so
     * status and orderType end up nested under req while page sits at the top level. For example,
     * orderList(2, null, 1) yields a body whose page is 2 and whose req carries orderStatus null
     * and orderType 1.
     */
    fun orderList(page: Int, status: Int?, orderType: Number?): Flow<OrderListPageBean> =
        RxHttp.postBody(OrderApi.ORDER_LIST_PAGE).setBody(
            OrderListPageReqBean(
                req = OrderListReq(
                    orderStatus = status,
                    orderType = orderType
                ), page = page
            )
        )
            .toParser(object : NewMallResponseParser<OrderListPageBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Although this is a JSON POST, the main order number travels in the URL query as orderSn, not
     * in the body.
     */
    fun orderDerailPage(mainOrderSn: String): Flow<OrderDetailBean> =
        RxHttp.postJson(OrderApi.ORDER_DETAIL_MAIN).addQuery("orderSn", mainOrderSn)
            .toParser(object : NewMallResponseParser<OrderDetailBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Uses the same query key orderSn as the main-order detail call. Only the endpoint constant
     * distinguishes a sub-order lookup from a main-order one.
     */
    fun orderDerailSub(oderSn: String): Flow<SubOrderDetailBean> =
        RxHttp.postJson(OrderApi.ORDER_DETAIL_SUB).addQuery("orderSn", oderSn)
            .toParser(object : NewMallResponseParser<SubOrderDetailBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Both cancelOrderReq and type go into the URL query, and the integer type is sent as its text
     * form.
     */
    fun orderDelete(cancelOrderReq: String, type: Int): Flow<OrderDetailBean> =
        RxHttp.postJson(OrderApi.ORDER_DETAIL_DELETE).addQuery("cancelOrderReq", cancelOrderReq).addQuery("type", type)
            .toParser(object : NewMallResponseParser<OrderDetailBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Unlike the detail calls, this uses add, so subOrderSn is a field in the JSON body rather
     * than a query parameter; the two styles are not interchangeable on the server side.
     */
    fun orderConfirmReceive(subOrderSn: String): Flow<OrderDetailBean> =
        RxHttp.postJson(OrderApi.ORDER_CONFIRM_RECEIVE).add("subOrderSn", subOrderSn)
            .toParser(object : NewMallResponseParser<OrderDetailBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * All three values are JSON body fields. The nullable reason id and re-add-to-cart flag are
     * passed through unchanged, with no defaulting here.
     */
    fun orderCancel(
        mainOrderSn: String, orderCancelReasonId: Int?, reinsertCartFlag: Int?
    ): Flow<OrderDetailBean> =
        RxHttp.postJson(OrderApi.ORDER_DETAIL_CANCEL).add("mainOrderSn", mainOrderSn)
            .add("orderCancelReasonId", orderCancelReasonId).add("reinsertCartFlag", reinsertCartFlag)
            .toParser(object : NewMallResponseParser<OrderDetailBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * A plain GET; the main order number is appended as a query parameter, and the response
     * decodes into a single bean.
     */
    fun cancelReasonList(mainOrderSn: String): Flow<CancelReasonBean> =
        RxHttp.get(OrderApi.ORDER_CANCLE_REASON_LIST).addQuery("mainOrderSn", mainOrderSn)
            .toParser(object : NewMallResponseParser<CancelReasonBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * orderSn and the nullable skuId are sent as JSON body fields of the POST.
     */
    fun orderRefundPreInfo(orderSn: String, skuId: Int?): Flow<RefundPreBean> =
        RxHttp.postJson(OrderApi.ORDER_REFUND_PRE_INFO).add("orderSn", orderSn).add("skuId", skuId)
            .toParser(object : NewMallResponseParser<RefundPreBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Takes no parameters. The parser is typed with the full generic List<RefundReasonBean>, which
     * the anonymous-subclass pattern keeps available for decoding.
     */
    fun refundTypeList(): Flow<List<RefundReasonBean>> =
        RxHttp.get(OrderApi.ORDER_REFUND_TYPE_LIST).toParser(object : NewMallResponseParser<List<RefundReasonBean>>() {}).asFlow()
            .flowOn(
                Dispatchers.IO
            )

    /**
     * Posts the caller's request object as the whole body and decodes the reply as a plain String.
     */
    fun refundSave(refundDetailBean: RefundSaveReqBean): Flow<String> =
        RxHttp.postBody(OrderApi.ORDER_REFUND_SAVE).setBody(refundDetailBean)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Sends page as a JSON body field and decodes into the shared generic PageBean wrapper of
     * RefundBean.
     */
    fun refundList(page: Int): Flow<PageBean<RefundBean>> =
        RxHttp.postJson(OrderApi.REFUND_LIST).add("page", page)
            .toParser(object : NewMallResponseParser<PageBean<RefundBean>>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * A POST whose only parameter, refundSn, is carried in the URL query.
     */
    fun refundRevoke(refundSn: String): Flow<String> =
        RxHttp.postJson(OrderApi.ORDER_REFUND_REVOKE).addQuery("refundSn", refundSn)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Reads refund detail with a GET; refundSn goes in the query string.
     */
    fun refundDetail(refundSn: String): Flow<RefundDetailBean> =
        RxHttp.get(OrderApi.ORDER_REFUND_DETAIL).addQuery("refundSn", refundSn)
            .toParser(object : NewMallResponseParser<RefundDetailBean>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Serializes the caller's logistics object as the entire request body and expects a String
     * reply.
     */
    fun orderRefundSaveDelivery(refundSaveLogisticsBean: RefundSaveLogisticsBean): Flow<String> =
        RxHttp.postBody(OrderApi.ORDER_REFUND_SAVE_DELIVERY).setBody(refundSaveLogisticsBean)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Sets an empty Gson JsonObject as the body, so the request explicitly sends {} even though no
     * fields are required.
     */
    fun orderCompanyList(): Flow<List<LogisticsCompanyBean>> =
        RxHttp.postBody(OrderApi.ORDER_COMPANY_LIST).setBody(JsonObject())
            .toParser(object : NewMallResponseParser<List<LogisticsCompanyBean>>() {}).asFlow().flowOn(
                Dispatchers.IO
            )

    /**
     * Both the Long addressId and mainOrderSn go into the JSON body, and the result is decoded as
     * a String.
     */
    fun orderUpdateReceiveAddress(addressId: Long, mainOrderSn: String): Flow<String> =
        RxHttp.postJson(OrderApi.ORDER_UPDATE_ORDER_RECEIVEADDRESS).add("addressId", addressId)
            .add("mainOrderSn", mainOrderSn).toParser(object : NewMallResponseParser<String>() {}).asFlow()
            .flowOn(
                Dispatchers.IO
            )

    /**
     * 兑换券列表
     */
    @Deprecated("已废弃")
    fun getCardVoucher(page: Int): Flow<MutableList<CardVoucherModel>> =
        RxHttp.postBody(OrderApi.CARD_VOUCHER)
            .setBody(CardBagListReqBean(page))
            .toParser(object : NewMallResponseParser<MutableList<CardVoucherModel>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * 未过期的兑换券数量
     */
    fun cardVoucherCount(): Flow<Int> =
        RxHttp.get(OrderApi.CARD_VOUCHER_NOT_INVALID_COUNT)
            .toParser(object : NewMallResponseParser<Int>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * 获取物流信息
     * @param orderSn 主订单号
     * @param deliverySn 快递单号
     */
    fun getOrderDeliver(orderSn: String, deliverySn: String): Flow<DeliverModel> =
        RxHttp.postJson(OrderApi.ORDER_DELIVER)
            .addQuery("orderSn", orderSn)
            .addQuery("deliverySn", deliverySn)
            .toParser(object : NewMallResponseParser<DeliverModel>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * Looks up logistics for an old-mall order using a nullable mobile instead of the deliverySn
     * that getOrderDeliver takes. Both values go into the URL query of a JSON POST, and the
     * response uses the same DeliverModel type.
     */
    fun getOrderOldMallDeliver(orderSn: String,mobile:String?): Flow<DeliverModel> =
        RxHttp.postJson(OrderApi.ORDER_OLD_MALLDELIVER)
            .addQuery("orderSn", orderSn)
            .addQuery("mobile", mobile)
            .toParser(object : NewMallResponseParser<DeliverModel>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * 获取物流信息
     */
    fun getOrderDeliverGroup(orderSn: String): Flow<List<DeliverGroupModel>> =
        RxHttp.postJson(OrderApi.ORDER_DELIVER_DETAIL)
            .addQuery("orderSn", orderSn)
            .toParser(object : NewMallResponseParser<List<DeliverGroupModel>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * 发送提货短信
     */
    fun orderSendShipStockSms(orderSn: String): Flow<String> =
        RxHttp.postJson(OrderApi.ORDER_SEND_SHIP_STOCK_SMS)
            .addQuery("orderSn", orderSn)
            .toParser(object : NewMallResponseParser<String>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * 老商城订单信息
     */
    fun historyOrderList(pageIndex: Int): Flow<MutableList<HistoryOrderBean>> =
        RxHttp.postJson(OrderApi.HISTORY_ORDER_LIST)
            .add("pageIndex", pageIndex)
            .add("pageSize", 10)
            .add("status", -1)
            .toParser(object : NewMallResponseParser<MutableList<HistoryOrderBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * 老商城订单详情
     */
    fun historyOrderDetail(orderId: Long): Flow<HistoryOrderBean> =
        RxHttp.postJson(OrderApi.HISTORY_ORDER_DETAIL)
            .addQuery("orderId", orderId)
            .toParser(object : NewMallResponseParser<HistoryOrderBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * 老商城订单确认
     */
    fun historyOrderConfirm(orderId: Long): Flow<String> =
        RxHttp.postJson(OrderApi.HISTORY_ORDER_CONFIRM)
            .addQuery("orderId", orderId)
            .toParser(object : NewMallResponseParser<String>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

}
