/*
 * Koin module supplying GoodsDetailViewModel, with its constructor argument resolved from the
 * graph via get().
 */
package com.bradafen.mall.di

import com.bradafen.mall.viewmodel.GoodsDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mallGoodsViewModelModule = module {
    viewModel { GoodsDetailViewModel(get()) }
}
