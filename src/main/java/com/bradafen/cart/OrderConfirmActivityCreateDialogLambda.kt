/*
 * Click handler that ignores the clicked view and opens the add-address screen through
 * RouterActivityStart.
 */
package com.bradafen.cart

import android.view.View
import com.bradafen.common.router.RouterActivityStart

internal object OrderConfirmActivityCreateDialogLambda : (View?) -> Unit {


    override fun invoke(view: View?) {
        RouterActivityStart.startAddAddressActivity()
    }
}
