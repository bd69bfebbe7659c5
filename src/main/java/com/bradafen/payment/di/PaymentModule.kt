/*
 * Registers Koin bindings: one shared PaymentRepository, and a fresh PaymentViewModel per
 * injection that receives that repository.
 */
package com.bradafen.payment.di

import com.bradafen.payment.repo.PaymentRepository
import com.bradafen.payment.viewmodel.PaymentViewModel
import org.koin.dsl.module

val paymentRepoModule = module {
    single {
        PaymentRepository()
    }
}
val paymentViewModule = module {
    factory {
        PaymentViewModel(get())
    }
}
