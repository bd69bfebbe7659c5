/*
 * Loads two goods lists from MallRepository as LiveData, both with showLoading and pageError set.
 * The two methods differ only in which repository list they fetch.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.mall.repo.MallRepository

class MdViewModel(private val repository: MallRepository) : CommonViewModel() {

    /**
     * md商品列表
     */
    fun getMdList(): LiveData<List<GoodsBean>> = requestAsLiveData(
        { repository.getMdList() },
        showLoading = true, pageError = true
    )

    /**
     * 卡商品列表
     */
    fun getCardList(): LiveData<List<GoodsBean>> = requestAsLiveData(
        { repository.getCardList() },
        showLoading = true, pageError = true
    )


}
