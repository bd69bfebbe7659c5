/*
 * Declares the Koin modules for the cart feature: one CartRepository and two view models, each
 * given a constructor argument that Koin resolves with get().
 */
@file:JvmName("CartModuleKt")

package com.bradafen.cart.di

import com.bradafen.cart.repo.CartRepository
import com.bradafen.cart.viewmodel.CartViewModel
import com.bradafen.cart.viewmodel.ConfirmOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 仓库层
 */
val cartRepoModule = module {
    // One shared instance, created on first request.
    single { CartRepository() }
}

/**
 * 购物车界面页
 */
val cartViewModelModule = module {
    viewModel { CartViewModel(get()) }
}


/**
 * 购物车-下单模块
 */
val confirmOrderViewModelModule = module {
    viewModel { ConfirmOrderViewModel(get()) }
}
