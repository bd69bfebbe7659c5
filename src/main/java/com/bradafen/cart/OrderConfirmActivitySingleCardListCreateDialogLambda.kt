/*
 * Click handler that ignores its view and opens the add-address screen through
 * RouterActivityStart.
 */
package com.bradafen.cart

import android.view.View
import com.bradafen.common.router.RouterActivityStart

internal object OrderConfirmActivitySingleCardListCreateDialogLambda : (View?) -> Unit {


    override fun invoke(view: View?) {
        RouterActivityStart.startAddAddressActivity()
    }
}
