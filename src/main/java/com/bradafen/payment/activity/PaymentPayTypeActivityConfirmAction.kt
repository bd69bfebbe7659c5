/*
 * Handles an entered SMS code by checking reservePrice: a missing, zero or negative value opens
 * the success screen, and anything else reloads data.
 */
package com.bradafen.payment.activity

private class PaymentPayTypeActivityConfirmAction(
    private val activity: PaymentPayTypeActivity,
) : (String) -> Unit {
    override fun invoke(smsCode: String) {
        val reservePrice = (activity.mSingCardFeeBeanRsp?.reservePrice ?: 0).toDouble()
        if (reservePrice <= 0.0) {
            activity.openSuccess()
        } else {
            activity.initData()
        }
    }
}
