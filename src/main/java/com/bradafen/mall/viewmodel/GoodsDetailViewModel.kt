/*
 * Backs the goods detail screen by passing MallRepository calls to requestAsLiveData: detail,
 * merchant, cart add and count, addresses, SKU lookup by spec, category listing, delivery fee and
 * search filters. Each method returns the LiveData the helper builds. The class holds no state
 * besides the repository, so the methods need no call order.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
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

class GoodsDetailViewModel(private val repository: MallRepository) : CommonViewModel() {

    /**
     * 查询商品详情
     */
    fun getSpuDetail(spuId: String): LiveData<GoodsDetailBean> = requestAsLiveData(
        { repository.getSpuDetail(spuId) },
        showLoading = true, pageError = true
    )

    /**
     * 商品商家信息
     */
    fun getSpuMerchant(spuId: String): LiveData<MerchantBean> = requestAsLiveData(
        { repository.getSpuMerchant(spuId) }
    )

    /**
     * 添加购物车
     */
    fun addCart(
        num: Int,
        skuId: Long,
        addressId: Long?,
        addFrom: String? = null
    ): LiveData<String> = requestAsLiveData(
        { repository.addCart(num, skuId, addressId, addFrom) }
    )

    /**
     * 获取购物车数量
     */
    fun getCartCount(): LiveData<Int> = requestAsLiveData(
        { repository.getCartCount() }
    )

    /**
     * Uses the helper's defaults for loading and errors, as getSpuMerchant, addCart and
     * getCartCount also do.
     */
    fun getAddressList(): LiveData<List<AddressBean>> = requestAsLiveData(
        { repository.getAddressList() })

    /**
     * The empty lambda fills the second slot, where CategoryViewModel passes a Throwable handler,
     * so that showLoading can follow positionally.
     */
    fun getQueryGoodsSkuBySpuIdAndSpec(goodsSkuRequest: GoodsSkuRequest, showLoading: Boolean = true): LiveData<GoodsSkuSpecInfo> = requestAsLiveData(
        { repository.getQueryGoodsSkuBySpuIdAndSpec(goodsSkuRequest) }, {}, showLoading
    )

    fun getGoodsListByCategory(requestBean: SearchRequest, page: Int): LiveData<PageBean<GoodsBean>> =
        requestAsLiveData({

            // page goes to the repository unchanged, and only pageError is overridden.
            repository.getGoodsListByCategory(requestBean, page)
        }, pageError = true)

    /**
    * 查询运费信息
    */
    fun getGoodsDeliveryFee(request: GoodsDeliveryFeeRequest): LiveData<DeliveryFeeBean> {
        // The slots match the SKU lookup: an empty handler, then true where that method passes
        // showLoading.
        return requestAsLiveData(request = {
            this.repository.getGoodsDeliveryFee(request)
        }, {}, true)
    }

    /**
     * Only the request is given, and Kotlin accepts the trailing comma.
     */
    fun searchFilter(req: SearchRequest): LiveData<SearchModel> = requestAsLiveData({ repository.searchFilter(req) },)
}
