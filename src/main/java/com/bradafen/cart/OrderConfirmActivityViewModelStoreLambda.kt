/*
 * Reads the activity's current ViewModelStore each time it is invoked, rather than capturing it at
 * construction.
 */
package com.bradafen.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderConfirmActivityViewModelStoreLambda(
    private val activity: ComponentActivity
) : () -> ViewModelStore {


    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
