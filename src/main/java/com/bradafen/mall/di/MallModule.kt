/*
 * Declares Koin modules: one shared repository singleton and six view model factories, each filled
 * by get() at creation.
 */
package com.bradafen.mall.di

import com.bradafen.mall.repo.MallRepository
import com.bradafen.mall.viewmodel.CardBusinessViewModel
import com.bradafen.mall.viewmodel.CategoryViewModel
import com.bradafen.mall.viewmodel.MdViewModel
import com.bradafen.mall.viewmodel.MerchantViewModel
import com.bradafen.mall.viewmodel.SearchViewModel
import com.bradafen.mall.viewmodel.TopicViewModel
import org.koin.dsl.module

/** 商城模块 Repository 注册 */
val mallRepoModule = module {
    // single keeps one instance per Koin context, shared by every consumer that resolves it.
    single { MallRepository() }
}

/** 商城模块 ViewModel 注册，factory 每次创建新实例 */
val mallViewModelModule = module {
    // get() resolves the argument by type on each creation, and Koin fails if no matching
    // definition is loaded.
    factory { SearchViewModel(get()) }
    factory { MdViewModel(get()) }
    factory { MerchantViewModel(get()) }
    factory { TopicViewModel(get()) }
    factory { CategoryViewModel(get()) }
    factory { CardBusinessViewModel(get()) }
}
