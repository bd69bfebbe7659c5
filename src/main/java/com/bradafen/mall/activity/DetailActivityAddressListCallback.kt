/*
 * Takes a chosen address and stores it both on the activity and on mGoodsDetailBean when that is
 * loaded. It then refreshes list position 1 and calls getGoodsDeliveryFee.
 */
package com.bradafen.mall.activity

import com.bradafen.common.model.AddressBean

internal class DetailActivityAddressListCallback(private val activity: DetailActivity) :
    Function1<AddressBean, Unit> {

    override fun invoke(addressBean: AddressBean) {
        activity.mAddressBean = addressBean
        activity.mGoodsDetailBean?.let {
            it.memberAddress = addressBean
        }
        // partial refresh of the address item, payload 2
        activity.mAdapter.notifyItemChanged(1, 2)
        activity.getGoodsDeliveryFee()
    }

}
