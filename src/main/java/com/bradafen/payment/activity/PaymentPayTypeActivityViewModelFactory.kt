/*
 * Supplies, on demand, a Koin ViewModelProvider.Factory for PaymentViewModel, built from the
 * stored owner, qualifier, optional parameters supplier and scope.
 */
package com.bradafen.payment.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bradafen.payment.viewmodel.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PaymentPayTypeActivityViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * Nothing is cached here, so each invoke calls getViewModelFactory again with the same
     * arguments.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner, PaymentViewModel::class, qualifier, parameters, null, scope)
}
