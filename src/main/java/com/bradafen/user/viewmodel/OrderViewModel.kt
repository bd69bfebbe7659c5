/*
 * Exposes order, after-sales, card-voucher and logistics requests to the UI as LiveData. Every
 * method wraps exactly one OrderRepository call in a lambda and passes it to requestAsLiveData,
 * forwarding its arguments unchanged, so the ViewModel does no checking or reshaping of its own.
 * The methods differ only in the flags they pass. List, detail and refund-info loads pass
 * showLoading and pageError. Saving a refund or return delivery, and loading the logistics
 * companies, pass toastError. The remaining calls pass no flags and take requestAsLiveData's
 * defaults. The constructor-injected repository is the only state, and every method shares it.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.PageBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.user.model.CancelReasonBean
import com.bradafen.user.model.CardVoucherModel
import com.bradafen.user.model.HistoryOrderBean
import com.bradafen.user.model.LogisticsCompanyBean
import com.bradafen.user.model.OrderCountBean
import com.bradafen.user.model.OrderDetailBean
import com.bradafen.user.model.OrderListPageBean
import com.bradafen.user.model.RefundBean
import com.bradafen.user.model.RefundDetailBean
import com.bradafen.user.model.RefundPreBean
import com.bradafen.user.model.RefundReasonBean
import com.bradafen.user.model.RefundSaveLogisticsBean
import com.bradafen.user.model.SubOrderDetailBean
import com.bradafen.user.model.requset.RefundSaveReqBean
import com.bradafen.user.repo.OrderRepository

/**
 * Each call of any method builds a new lambda and calls requestAsLiveData again, so callers
 * observe the LiveData returned by that particular call.
 */
class OrderViewModel(private val repository: OrderRepository) : CommonViewModel() {

    //订单列表----------------------------------------------------------------------------start
    /**
     * 获取个人中心订单数量
     */
    fun orderCount() : LiveData<OrderCountBean> {
        // Unlike the other list and detail loads, this count request passes no flags and relies on
        // requestAsLiveData's defaults.
        return requestAsLiveData({
            repository.orderCount()
        })
    }

    /**
     * 获取各种状态订单列表
     */
    fun orderList(page: Int, orderStatus: Int?, orderType: Number?) : LiveData<OrderListPageBean> {
        // Both filters are nullable and go to the repository as received, so what a null status or
        // type selects is decided there, not here.
        return requestAsLiveData({
            repository.orderList(page, orderStatus, orderType)
        }, showLoading = true, pageError = true)
    }

    /**
     * 获取历史订单列表
     */
    fun historyOrderList(pageIndex: Int) : LiveData<List<HistoryOrderBean>> {
        return requestAsLiveData({
            repository.historyOrderList(pageIndex)
        }, showLoading = true, pageError = true)
    }

    /**
     * 获取历史订单详情
     */
    fun historyOrderDetail(orderId: Long) : LiveData<HistoryOrderBean> {
        return requestAsLiveData({
            repository.historyOrderDetail(orderId)
        }, showLoading = true, pageError = true)
    }

    /**
     * 确认收货
     */
    fun orderConfirmReceive(subOrderSn: String) : LiveData<OrderDetailBean> {
        // Confirms by sub-order number but returns OrderDetailBean. A screen can refresh its order
        // from this result without a separate detail request.
        return requestAsLiveData({
            repository.orderConfirmReceive(subOrderSn)
        })
    }

    /**
     * 历史订单确认
     */
    fun historyOrderConfirm(orderId: Long) : LiveData<String> {
        return requestAsLiveData({
            // History orders are keyed by a Long orderId, unlike the String order numbers used for
            // current orders.
            repository.historyOrderConfirm(orderId)
        })
    }

    /**
     * 根据订单商品子id查询商品详情
     */
    fun orderDerailSub(
        oderSn: String
    ) : LiveData<SubOrderDetailBean> {
        return requestAsLiveData({
            repository.orderDerailSub(oderSn)
        },showLoading = true, pageError = true)
    }

    /**
     * 根据主订单编号查询订单详情
     */
    fun orderDerailPage(
        mainOrderSn: String
    ) : LiveData<OrderDetailBean> {
        return requestAsLiveData({
            repository.orderDerailPage(mainOrderSn)
        }, showLoading = true, pageError = true)
    }

    /**
     * 取消订单
     * type	取消类型1：正常取消（订单当前未审核直接取消） 2：申请取消
     * @see OrderRepository.orderDelete
     */
    fun orderDelete(cancelOrderReq: String, type: Int) : LiveData<OrderDetailBean> {
        // type is forwarded without a range check. Per the doc above, 1 is a normal cancel and 2
        // is a cancel application, so any other value reaches the repository untouched.
        return requestAsLiveData({
            repository.orderDelete(cancelOrderReq, type)
        })
    }

    /**
     * 取消订单
     * @param orderCancelReasonId 取消原因的id
     * @see OrderRepository.orderCancel
     */
    fun orderCancel(mainOrderSn: String, orderCancelReasonId: Int? = null, reinsertCartFlag: Int? = null) : LiveData<OrderDetailBean>{
        return requestAsLiveData({
            // Omitted optional arguments arrive as null. For example, orderCancel("A1") calls
            // repository.orderCancel("A1", null, null).
            repository.orderCancel(mainOrderSn, orderCancelReasonId, reinsertCartFlag)
        })
    }

    /**
     * 发送短信提货串码
     * @param orderSn String
     */
    fun orderSendShipStockSms(orderSn: String): LiveData<String> {
        return requestAsLiveData({
            repository.orderSendShipStockSms(orderSn)
        })
    }

    /**
     *订单修改收货地址
     * @param mainOrderSn String
     */
    fun orderUpdateReceiveAddress(addressId: Long, mainOrderSn: String): LiveData<String> {
        return requestAsLiveData({
            // Argument order is addressId first, then mainOrderSn, matching the repository call;
            // swapping the types would not compile.
            repository.orderUpdateReceiveAddress(addressId,mainOrderSn)
        })
    }


    /**
     * 获取取消原因
     * @param mainOrderSn 主订单编号
     */
    fun cancelReasonList(mainOrderSn: String): LiveData<CancelReasonBean>{
        return requestAsLiveData({
            repository.cancelReasonList(mainOrderSn)
        })
    }

    //订单商品 order_goods------------------------------------------------------------------end

    //申请售后----------------------------------------------------------------------------start

    /**
     * 根据订单号获取售后申请可退款金额等信息
     */
    fun orderRefundPreInfo(
        orderSn: String,
        skuId: Int?
    ) : LiveData<RefundPreBean> {
        return requestAsLiveData({
            // skuId may be null and is passed straight through, so the repository decides what a
            // refund query without a SKU means.
            repository.orderRefundPreInfo(orderSn, skuId)
        }, showLoading = true, pageError = true)
    }

    /**
     * 查询可退货原因列表
     */
    fun refundTypeList() : LiveData<List<RefundReasonBean>> {
        return requestAsLiveData({
            repository.refundTypeList()
        })
    }

    /**
     * 保存售后申请-线上
     */
    fun refundSave(refundDetailBean: RefundSaveReqBean): LiveData<String>{
        return requestAsLiveData({
            // Submissions use toastError instead of pageError, unlike the refund loads. The
            // request bean is handed over as built by the caller.
            repository.refundSave(refundDetailBean)
        }, toastError = true)
    }

    /**
     * 保存退货物流信息
     */
    fun orderRefundSaveDelivery(refundSaveLogisticsBean: RefundSaveLogisticsBean): LiveData<String>{
        return requestAsLiveData({
            // Uses toastError, like refundSave.
            repository.orderRefundSaveDelivery(refundSaveLogisticsBean)
        }, toastError = true)
    }

    /**
     * 获取售后列表
     */
    fun refundList(pageIndex: Int): LiveData<PageBean<RefundBean>>{
        return requestAsLiveData({
            // Returns the generic PageBean wrapper rather than a dedicated page bean like
            // orderList; pageIndex is forwarded unchanged.
            repository.refundList(pageIndex)
        }, showLoading = true, pageError = true)
    }

    /**
     * 根据售后单号获取售后详情
     */
    fun refundDetail(refundSn: String): LiveData<RefundDetailBean> {
        return requestAsLiveData({
            repository.refundDetail(refundSn)
        }, showLoading = true, pageError = true)
    }

    /**
     * 撤销售后申请
     */
    fun refundRevoke(refundSn: String): LiveData<String>{
        return requestAsLiveData({
            repository.refundRevoke(refundSn)
        })
    }
    //申请售后------------------------------------------------------------------------------end

    //卡券相关----------------------------------------------------------------------------start
    /**
     * 发放券码-分享券码
     */
    @Deprecated(message = "已废弃")
    fun getCardVoucher(type: Int): LiveData<List<CardVoucherModel>>{
        return requestAsLiveData({
            // Still wired to the repository with showLoading and pageError, the same flags as the
            // list loads.
            repository.getCardVoucher(type)
        }, showLoading = true, pageError = true)
    }
    //卡券相关------------------------------------------------------------------------------end

    //物流相关
    /**
     * 物流公司列表
     */
    fun orderCompanyList(): LiveData<List<LogisticsCompanyBean>>{
        return requestAsLiveData({
            // Takes no arguments and uses toastError, like the refund submissions.
            repository.orderCompanyList()
        }, toastError = true)
    }
}
