/*
 * Handles a picked card number by showing the activity's single-card SMS code dialog.
 */
package com.bradafen.payment.activity

private class PaymentPayTypeActivityCardListAction(
    private val activity: PaymentPayTypeActivity,
) : (String) -> Unit {
    override fun invoke(cardNo: String) {
        activity.showSingleCardSmsCodeDialog()
    }
}
