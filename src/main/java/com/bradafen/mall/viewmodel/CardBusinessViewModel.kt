/*
 * Exposes the card business data from MallRepository as LiveData, fetched through the shared
 * requestAsLiveData helper with showLoading turned off.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.CardBusinessBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.mall.repo.MallRepository

class CardBusinessViewModel(private val repository: MallRepository) : CommonViewModel() {

    fun getCardBusinessInfo(): LiveData<CardBusinessBean> {
        return requestAsLiveData(request = { repository.getCardBusinessList() }, showLoading = false)
    }
}
