package com.bradafen.payment.activity

import android.view.View

private object PaymentPayTypeActivityInitView4 : (View) -> Unit {
    /**
     * Click handler that does nothing.
     */
    override fun invoke(it: View) {
    }
}
