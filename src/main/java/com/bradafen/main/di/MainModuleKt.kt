/*
 * Declares Koin modules: one shared MainRepository, and a new MainViewModel per request, built
 * with it.
 */
@file:JvmName("MainModuleKt")

package com.bradafen.main.di

import com.bradafen.main.repo.MainRepository
import com.bradafen.main.viewmodel.MainViewModel
import org.koin.dsl.module

val mainRepoModule = module {
    single { MainRepository() }
}

val mainViewModelModule = module {
    factory { MainViewModel(get()) }
}
