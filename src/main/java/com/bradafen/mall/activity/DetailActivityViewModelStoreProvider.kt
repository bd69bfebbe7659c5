/*
 * Supplies the activity's ViewModelStore on each invoke, reading it at call time rather than at
 * construction.
 */
package com.bradafen.mall.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DetailActivityViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
