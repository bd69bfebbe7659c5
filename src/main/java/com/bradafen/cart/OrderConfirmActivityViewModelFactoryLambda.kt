/*
 * Supplies a ViewModelProvider.Factory for ConfirmOrderViewModel by passing the stored owner,
 * qualifier, parameter function and scope to Koin's getViewModelFactory; a null qualifier or
 * function is forwarded unchanged.
 */
package com.bradafen.cart

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bradafen.cart.viewmodel.ConfirmOrderViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class OrderConfirmActivityViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached, so every invoke builds a new factory.
        return getViewModelFactory(
                owner, ConfirmOrderViewModel::class, qualifier, function, null, scope
            )
    }
}
