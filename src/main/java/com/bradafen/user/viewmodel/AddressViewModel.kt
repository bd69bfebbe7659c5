/*
 * Exposes deleting, listing and saving addresses as LiveData. Each method hands one UserRepository
 * call to requestAsLiveData and returns the LiveData that call builds. Only saving passes
 * showLoading = true.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.AddressBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.user.repo.UserRepository

class AddressViewModel(private val repository: UserRepository) : CommonViewModel() {

    /**
     * 删除地址
     */
    fun deleteAddressList(addressIdList: ArrayList<Long>): LiveData<String> {
        // The id list is forwarded unchanged, so an empty list still reaches the repository.
        return requestAsLiveData({ repository.deleteAddressList(addressIdList) })
    }

    fun getAddressList(): LiveData<List<AddressBean>> {
        return requestAsLiveData({ repository.getAddressList() })
    }

    fun savaAddress(address: AddressBean): LiveData<AddressBean> {
        return requestAsLiveData({ repository.saveAddress(address) }, showLoading = true)
    }
}
