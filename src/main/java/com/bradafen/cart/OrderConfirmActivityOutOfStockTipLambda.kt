/*
 * Click handler that ignores the clicked view and opens the address manager screen with argument
 * 1.
 */
package com.bradafen.cart

import android.view.View
import com.bradafen.common.router.RouterActivityStart

internal object OrderConfirmActivityOutOfStockTipLambda : (View?) -> Unit {


    override fun invoke(view: View?) {
        RouterActivityStart.startAddressManagerActivity(1)
    }
}
