/*
 * Takes a new AddressBean, applies it to the activity's address, then has the activity recompute
 * the order price, in that order.
 */
package com.bradafen.cart

import com.bradafen.common.model.AddressBean

internal class OrderConfirmActivityInitBusLambda(
    private val activity: OrderConfirmActivity
) : (AddressBean) -> Unit {


    override fun invoke(bean: AddressBean) {
        activity.updateAddress(bean)
        activity.handleOrderPrice()
    }
}
