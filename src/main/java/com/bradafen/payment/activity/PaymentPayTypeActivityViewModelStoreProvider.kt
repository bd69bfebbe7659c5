/*
 * Hands out the given activity's ViewModelStore, reading it only when invoked and not at
 * construction.
 */
package com.bradafen.payment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PaymentPayTypeActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
