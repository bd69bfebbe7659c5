/*
 * Declares Koin modules that keep one shared instance of each repository and build each view model
 * with a dependency resolved by get().
 */
package com.bradafen.home.di

import com.bradafen.home.repo.FukaRepository
import com.bradafen.home.repo.HomeRepository
import com.bradafen.home.viewmodel.FukaViewModel
import com.bradafen.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeRepoModule = module {
    single { HomeRepository() }
}

val fukaRepository = module {
    single { FukaRepository() }
}

val homeViewModelModule = module {
    // get() resolves by type, so the matching definition must be in a loaded module.
    viewModel { HomeViewModel(get()) }
}

val fukaViewModel = module {
    viewModel { FukaViewModel(get()) }
}
