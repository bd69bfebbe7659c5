/*
 * Serves the points balance and the paged points history from UserRepository as LiveData. Both
 * requests pass showLoading and pageError as true to requestAsLiveData.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.PageBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.user.model.IntegralDetailBean
import com.bradafen.user.model.MyIntegralBean
import com.bradafen.user.repo.UserRepository

class IntegralViewModel(private val repository: UserRepository) : CommonViewModel() {

    /**
     * 获取我的积分余额
     */
    fun getIntegralBalanceQuery(): LiveData<MyIntegralBean> {
        return requestAsLiveData({ repository.getIntegralBalanceQuery() }, showLoading = true, pageError = true)
    }

    fun getIntegralDetail(type: Int, page: Int): LiveData<PageBean<IntegralDetailBean>> {
        // type and page go to the repository unchanged. Each call builds a new LiveData, so
        // loading another page means observing the newly returned one.
        return requestAsLiveData({ repository.getIntegralDetail(type, page) }, showLoading = true, pageError = true)
    }

}
