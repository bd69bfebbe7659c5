/*
 * Click handler that opens the add-single-card screen; the clicked view is not used.
 */
package com.bradafen.cart

import android.view.View
import com.bradafen.common.router.RouterActivityStart

internal object OrderConfirmActivitySingleCardViewLambda : (View) -> Unit {


    override fun invoke(view: View) {
        RouterActivityStart.startAddSingleCardActivity();
    }
}
