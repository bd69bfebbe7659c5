/*
 * Exposes mall repository calls for a goods detail screen by turning each repository Flow into
 * LiveData with asLiveData, so the request runs while the result is observed. Every method adds a
 * catch that shows the error message as a toast, and after a caught error the returned LiveData
 * emits nothing. Only the detail and merchant calls also post the error to errorLiveData. The
 * SKU-spec and delivery-fee calls set loadingLiveData to true on start and back to false when they
 * finish or fail. Each call builds a new LiveData, so calling a method again repeats the request.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.bradafen.common.extension.getMsg
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.model.GoodsSkuSpecInfo
import com.bradafen.common.model.MerchantBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.mall.model.DeliveryFeeBean
import com.bradafen.mall.model.SearchModel
import com.bradafen.mall.model.request.GoodsDeliveryFeeRequest
import com.bradafen.mall.model.request.GoodsSkuRequest
import com.bradafen.mall.model.request.SearchRequest
import com.bradafen.mall.repo.MallRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GoodsDetailModel (private val repository: MallRepository) : CommonViewModel() {



    /**
     * Besides the toast, a failure is posted to errorLiveData so observers can react to a missing
     * spu detail.
     */
    fun getSpuDetail(spuId: Long): LiveData<GoodsDetailBean> {
        return repository.getSpuDetail(spuId)
            .catch {
                this@GoodsDetailModel.showToast(it.getMsg())
                this@GoodsDetailModel.errorLiveData.postValue(it)
            }.asLiveData()
    }

    /**
     * 商家详情
     */
    fun getSpuMerchant(storeNo: Long): LiveData<MerchantBean> {
        return repository.getSpuMerchant(storeNo).catch {
            this@GoodsDetailModel.showToast(it.getMsg())
            this@GoodsDetailModel.errorLiveData.postValue(it)
        }.asLiveData()
    }

    /**
     * 规格选择以及传参获取价格
     */
    fun getQueryGoodsSkuBySpuIdAndSpec(goodsSkuRequest: GoodsSkuRequest,isShowLoading:Boolean=true): LiveData<GoodsSkuSpecInfo> {
        // When isShowLoading is false, loadingLiveData is never touched, so the request runs
        // without changing the shared loading state.
        return repository.getQueryGoodsSkuBySpuIdAndSpec(goodsSkuRequest)
            .onStart {
                if (isShowLoading) loadingLiveData.postValue(true)
            }.catch {
                showToast(it.getMsg())
                // This catch sits before onCompletion, so a failure ends the flow normally and
                // onCompletion still runs; false is then posted twice.
                if (isShowLoading) loadingLiveData.postValue(false)
            }.onCompletion {
                if (isShowLoading) loadingLiveData.postValue(false)
            }.asLiveData()
    }

    /**
     * A failure only shows a toast, so observers of the returned LiveData get no value and no
     * error signal.
     */
    fun searchFilter(req : SearchRequest):LiveData<SearchModel>{
        return repository.searchFilter(req).catch {
            this.showToast(it.getMsg())
        }.asLiveData()
    }

    fun getAddressList(): LiveData<List<AddressBean>> {
        return repository.getAddressList().catch {
            showToast(it.getMsg())
        }.asLiveData()
    }

    fun getGoodsDeliveryFee(request: GoodsDeliveryFeeRequest): LiveData<DeliveryFeeBean> {
        return repository.getGoodsDeliveryFee(request).onStart {
            loadingLiveData.postValue(true)
        }.catch {
            showToast(it.getMsg())
            loadingLiveData.postValue(false)
        }.onCompletion {
            loadingLiveData.postValue(false)
        }.asLiveData()
    }

    /**
     * 根据分类获取商品列表
     */
    fun getGoodsListByCategory(
        requestBean: SearchRequest,
        categoryId: Int,
    ): LiveData<PageBean<GoodsBean>> {
        return repository.getGoodsListByCategory(requestBean, categoryId).catch {
            showToast(it.getMsg())
        }.asLiveData()
    }

    //添加到购物车
    fun addCart(spuId: Int, skuId: Long, addressId: Long?,shareParam: String?=null): LiveData<String> {
        // shareParam defaults to null and is passed through to the repository unchanged.
        return repository.addCart(spuId, skuId, addressId,shareParam).catch {
            showToast(it.getMsg())
        }.asLiveData()
    }

    fun getCartCount(): LiveData<Int> {
        return repository.getCartCount().catch {
            showToast(it.getMsg())
        }.asLiveData()
    }

}
