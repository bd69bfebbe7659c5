/*
 * Gives the cart UI its data by wrapping each CartRepository call in requestAsLiveData. Update,
 * delete, check and uncheck calls name showLoading = true; the address lookups pass only the
 * request block; getCart passes an empty lambda and two flags by position.
 */
package com.bradafen.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.bradafen.cart.model.CartCheckedBeanReq
import com.bradafen.cart.model.request.CartUpdateRequest
import com.bradafen.cart.repo.CartRepository
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.viewmodel.CommonViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CartViewModel(private val repository: CartRepository) : CommonViewModel() {
    /**
     * A null addressId is passed through to the repository unchanged.
     */
    fun getCart(addressId: Long?) = requestAsLiveData({
        repository.getCart(addressId)
    }, {}, false, true)

    fun updateCart(updateRequest: CartUpdateRequest) =
        requestAsLiveData({ repository.updateCart(updateRequest) }, showLoading = true)

    fun deleteCart(cartCheckedBeanReq: CartCheckedBeanReq) =
        requestAsLiveData({ repository.deleteCart(cartCheckedBeanReq) }, showLoading = true)

    fun cartChecked(cartCheckedBeanReq: CartCheckedBeanReq) =
        requestAsLiveData({ repository.cartChecked(cartCheckedBeanReq) }, showLoading = true)

    fun cartUnChecked(cartCheckedBeanReq: CartCheckedBeanReq) =
        requestAsLiveData({ repository.cartUnChecked(cartCheckedBeanReq) }, showLoading = true)

    fun getAddressList() =
        requestAsLiveData({ repository.getAddressList() })

    fun getDefaultAddress() =
        requestAsLiveData({ repository.getDefaultAddress() })

    /**
     * Launched in viewModelScope, so it is cancelled when the ViewModel is cleared. The cart flow,
     * fetched with a null address, is paired by combine with the recommendation flow for topicId
     * and page.
     */
    fun getCartAndRecommend(topicId: Long, page: Int) {
        viewModelScope.launch {
            combine(
                repository.getCart(null),
                repository.getHomeRecommendByTopicId(topicId, page)
            ) { cart, recommend ->

            }
        }
    }
}
