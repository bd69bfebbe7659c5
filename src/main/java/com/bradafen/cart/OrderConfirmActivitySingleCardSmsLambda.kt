/*
 * Callback for a nullable order ID; invoking it changes no state.
 */
package com.bradafen.cart

internal object OrderConfirmActivitySingleCardSmsLambda : (String?) -> Unit {


    override fun invoke(orderId: String?) {
    }
}
