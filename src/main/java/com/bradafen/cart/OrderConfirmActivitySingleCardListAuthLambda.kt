/*
 * Runs real-name authentication for the given name and card number via the view model; each
 * observed result becomes the authentication ID before creating the order.
 */
package com.bradafen.cart

internal class OrderConfirmActivitySingleCardListAuthLambda(
    private val activity: OrderConfirmActivity
) : (String, String) -> Unit {

    override fun invoke(name: String, cardNum: String) {
        activity.mViewModel.orderRealNameAuth(name, cardNum).observe(activity) {
            activity.mRealNameAuthenticationId = it;
            activity.handleCreateOrder();
        }
    }
}
