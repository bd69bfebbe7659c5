/*
 * Declares the user feature's Koin modules: repositories are singletons, and ViewModels are built
 * on request with get() filling their constructor argument. Every module that supplies a type
 * asked for by get() must be loaded too, or creating that ViewModel fails.
 */
package com.bradafen.user.di

import com.bradafen.user.repo.CreditCardRepository
import com.bradafen.user.repo.OrderRepository
import com.bradafen.user.repo.UserRepository
import com.bradafen.user.viewmodel.AddressViewModel
import com.bradafen.user.viewmodel.BookGoodsViewModel
import com.bradafen.user.viewmodel.CreditCardViewModel
import com.bradafen.user.viewmodel.DeliverViewModel
import com.bradafen.user.viewmodel.IntegralViewModel
import com.bradafen.user.viewmodel.MineViewModel
import com.bradafen.user.viewmodel.OrderViewModel
import com.bradafen.user.viewmodel.SingleCardViewModel
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 用户-Model
 */
val userRepoModule = module {
    // single creates one UserRepository per Koin container, so every consumer shares the same
    // instance and its state.
    single { UserRepository() }
}
/**
 * 用户-ViewModel
 */
val userViewModelModule = module {
    /**
     * 用户-个人信息-ViewModel
     */
    viewModel { UserViewModel(get()) }
    /**
     * 用户-我的-ViewModel
     */
    viewModel { MineViewModel(get()) }
    /**
     * 用户-会员积分-ViewModel
     */
    viewModel { IntegralViewModel(get()) }
    /**
     * 用户-预约取件-ViewModel
     */
    viewModel { BookGoodsViewModel(get()) }
    /**
     * 用户-发货信息-ViewModel
     */
    viewModel { DeliverViewModel(get()) }

}

/**
 * 用户-地址信息-ViewModel
 */
val addressViewModelModule = module {
    // get() resolves by the constructor's parameter type, so changing that type needs a matching
    // definition in a loaded module.
    viewModel { AddressViewModel(get()) }
}

/**
 * 用户-订单Model
 */
val orderRepoViewModelModule = module {
    // Only the repository is declared here; OrderViewModel is in orderViewModelModule.
    single { OrderRepository() }
}
/**
 * 用户-订单ViewModel
 */
val orderViewModelModule = module {
    // viewModel gives each owner its own instance, kept by that owner's ViewModelStore.
    viewModel { OrderViewModel(get()) }
}

/**
 * 用户-单卡
 */
val singleCardaViewModelModule = module {
    viewModel { SingleCardViewModel(get()) }
}

/**
 * 用户-信用卡
 */
val creditCardModelModule = module {
    viewModel { CreditCardViewModel(get()) }
}

/**
 * 用户-信用卡
 */
val creditCardRepoModule = module {
    // This repository is also a single shared instance.
    single { CreditCardRepository() }
}
