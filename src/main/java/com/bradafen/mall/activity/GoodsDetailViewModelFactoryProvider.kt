/*
 * On each invoke, builds a Koin ViewModelProvider.Factory for GoodsDetailViewModel from the stored
 * owner, optional qualifier, optional parameters supplier and scope.
 */
package com.bradafen.mall.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bradafen.mall.viewmodel.GoodsDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class GoodsDetailViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {

    /**
     * A fresh factory is built per call, and a null qualifier or parameters value is passed
     * through unchanged to getViewModelFactory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner, GoodsDetailViewModel::class,qualifier,parameters, scope = scope)
}
