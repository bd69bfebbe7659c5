/*
 * Loads an order's delivery data from OrderRepository: the grouped deliveries, one delivery by
 * delivery number, or an old-mall delivery by logistics number. Each repository Flow gets a catch
 * that shows the error's msg in a toast and is then converted with asLiveData.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.bradafen.base.base.BaseViewModel
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.extension.msg
import com.bradafen.user.model.DeliverGroupModel
import com.bradafen.user.model.DeliverModel
import com.bradafen.user.repo.OrderRepository
import kotlinx.coroutines.flow.catch

class DeliverViewModel(private val repository: OrderRepository) : BaseViewModel() {

    fun getOrderDeliverGroup(orderSn: String): LiveData<List<DeliverGroupModel>> {
        // The toast is the only failure signal, because catch completes the flow without emitting
        // and the LiveData gets no value.
        return repository.getOrderDeliverGroup(orderSn).catch {
            ToastUtil.show(it.msg)
        }.asLiveData()
    }

    fun getOrderDeliver(orderSn: String, deliverySn: String): LiveData<DeliverModel> {
        return repository.getOrderDeliver(orderSn, deliverySn).catch {
            ToastUtil.show(it.msg)
        }.asLiveData()
    }

    fun getOrderOldMallDeliver(orderSn: String, logisticsNo: String?): LiveData<DeliverModel> {
        // logisticsNo may be null and is passed through as is.
        return repository.getOrderOldMallDeliver(orderSn, logisticsNo).catch {
            ToastUtil.show(it.msg)
        }.asLiveData()
    }
}
