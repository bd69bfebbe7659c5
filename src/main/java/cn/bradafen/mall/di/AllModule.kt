/*
 * Collects the Koin modules of the fuka, home, user, credit-card, mall, cart, order, payment and
 * main features into one list, which AppApplication passes to startKoin. A feature's definitions
 * can only be resolved once its module is listed here. Koin resolves definitions when they are
 * requested, so a view-model module may come before the repository module it depends on.
 */
package cn.bradafen.mall.di

import com.bradafen.cart.di.cartRepoModule
import com.bradafen.cart.di.cartViewModelModule
import com.bradafen.cart.di.confirmOrderViewModelModule
import com.bradafen.home.di.fukaRepository
import com.bradafen.home.di.fukaViewModel
import com.bradafen.home.di.homeRepoModule
import com.bradafen.home.di.homeViewModelModule
import com.bradafen.main.di.mainRepoModule
import com.bradafen.main.di.mainViewModelModule
import com.bradafen.mall.di.mallGoodsViewModelModule
import com.bradafen.mall.di.mallRepoModule
import com.bradafen.mall.di.mallViewModelModule
import com.bradafen.payment.di.paymentRepoModule
import com.bradafen.payment.di.paymentViewModule
import com.bradafen.user.di.addressViewModelModule
import com.bradafen.user.di.creditCardModelModule
import com.bradafen.user.di.creditCardRepoModule
import com.bradafen.user.di.orderRepoViewModelModule
import com.bradafen.user.di.orderViewModelModule
import com.bradafen.user.di.singleCardaViewModelModule
import com.bradafen.user.di.userRepoModule
import com.bradafen.user.di.userViewModelModule

import org.koin.core.module.Module

/**
 * The order only sets loading order; fukaViewModel, for example, precedes fukaRepository.
 */
val allModule: List<Module> = listOf(
    fukaViewModel,
    fukaRepository,
    homeRepoModule, homeViewModelModule,
    userRepoModule,creditCardRepoModule, userViewModelModule,
    mallGoodsViewModelModule, mallRepoModule, mallViewModelModule,
    addressViewModelModule, cartRepoModule, cartViewModelModule, confirmOrderViewModelModule,
    orderRepoViewModelModule, orderViewModelModule, paymentRepoModule, paymentViewModule,
    creditCardModelModule,
    mainRepoModule,mainViewModelModule,
    singleCardaViewModelModule,
)
