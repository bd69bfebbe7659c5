/*
 * Copies the received order ID, which may be null, into the activity's integralPlatformOrderId.
 */
package com.bradafen.cart

internal class OrderConfirmActivityIntegralSmsLambda(
    private val activity: OrderConfirmActivity
) : (String?) -> Unit {


    override fun invoke(orderId: String?) {
        activity.integralPlatformOrderId = orderId
    }
}
