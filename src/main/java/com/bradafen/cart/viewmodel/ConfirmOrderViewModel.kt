/*
 * Serves order confirmation by sending address, preview, order creation, price recalculation,
 * single-card payment, real-name and points requests to CartRepository. Each result comes back
 * through requestAsLiveData.
 */
package com.bradafen.cart.viewmodel

import com.bradafen.cart.repo.CartRepository
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.PreOrderReqBean
import com.bradafen.common.model.requestbean.OrderCreateModelReq
import com.bradafen.common.viewmodel.CommonViewModel

class ConfirmOrderViewModel(private val repository: CartRepository) : CommonViewModel() {
    /**
     * Uses the same positional arguments as orderPreview: an empty lambda, then false and true,
     * instead of the named showLoading flag.
     */
    fun getDefaultAddress() =
        requestAsLiveData({ repository.getDefaultAddress() }, {}, false, true)

    fun orderCreate(orderCreateModelReq: OrderCreateModelReq) =
        requestAsLiveData({ repository.orderCreate(orderCreateModelReq) }, showLoading = true)

    fun orderPreview(preOrderReqBean: PreOrderReqBean) =
        requestAsLiveData({ repository.orderPreview(preOrderReqBean) }, {}, false, true)

    /**
     * bean may be null and is handed on as is, so the repository decides what a null request
     * means.
     */
    fun orderRealTimeCalPrice(bean: PreOrderReqBean?) =
        requestAsLiveData({ repository.orderRealTimeCalPrice(bean) }, showLoading = true)

    fun getSingleCardList() =
        requestAsLiveData({ repository.singleCardList() }, showLoading = true)

    fun getSingleCardPaySmsCode() =
        requestAsLiveData({ repository.getSingleCardPaySmsCode() }, showLoading = true)

    /**
     * realName and idCard reach the repository with no checks here.
     */
    fun orderRealNameAuth(
        realName: String,
        idCard: String
    ) =
        requestAsLiveData({ repository.orderRealNameAuth(realName, idCard) }, showLoading = true)

    /**
     * deductIntegral is forwarded exactly as given, with no range check.
     */
    fun orderIntegralPaySet(deductIntegral: Double) =
        requestAsLiveData({ repository.orderIntegralPaySet(deductIntegral) }, showLoading = true)

}
