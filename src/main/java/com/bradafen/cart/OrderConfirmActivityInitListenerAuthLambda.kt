/*
 * Sends the name and card number for real-name authentication through the activity's view model;
 * each observed result is stored as the authentication ID, then the order is created.
 */
package com.bradafen.cart

internal class OrderConfirmActivityInitListenerAuthLambda(
    private val activity: OrderConfirmActivity
) : (String, String) -> Unit {


    override fun invoke(name: String, cardNum: String) {
        activity.mViewModel.orderRealNameAuth(name, cardNum).observe(activity) {
            activity.mRealNameAuthenticationId = it
            activity.handleCreateOrder()
        }
    }
}
