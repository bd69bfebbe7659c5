package com.bradafen.payment.activity

import android.view.View
import com.bradafen.common.router.RouterActivityStart

private object PaymentPayTypeActivityInitSingleCardView4 : (View) -> Unit {
    override fun invoke(it: View) {
        // Opens the add-single-card screen with argument 1.
        RouterActivityStart.startAddSingleCardActivity(1)
    }
}
