@file:JvmName("AppModuleKt")

package com.weltatra.di

import app.net.account.AccountApi
import app.net.account.AccountRepository
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.base.TermsAndConditionFragment
import com.weltatra.net.features.account.AccountRepositoryImpl
import com.weltatra.view.features.account.AccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authentication = module {
    authentication()
}

val cylerix = module {
    cylerix()
}

val home = module {
    home()
}

val shops = module {
    shops()
}

val kids = module {
    KidsModule(this)
}

val account = module {
    factory<AccountApi> {
        // The factory builds a new Retrofit and AccountApi on every injection, but all of them
        // share the single OkHttpClient from appModule, so appModule must be loaded too.
        val retrofit = getRemoteRetrofitClient(apiUrl("https://api.shopping.example/api/"), get())
        retrofit.create(AccountApi::class.java)
    }
    factory<AccountRepository> { AccountRepositoryImpl(get()) }
    // The account screens ask for it with by viewModel(), which looks in the root scope; each
    // screen gets its own AccountViewModel instance from its own ViewModelStore, so state is not
    // shared between these screens.
    viewModel {
        AccountViewModel(
            get(),
        )
    }
}

val bonusCard = module {
    bonusCard()
}

val appModule = module {
    single(definition = okHttpClientDefinition)
    // The shared AccountApi (app.account.remote) is a single, so one Retrofit instance serves the
    // whole app, unlike the account module's AccountApi.
    single(definition = accountApiDefinition)
    single(definition = accountServiceDefinition)

    // The splash, home and sign-in activities ask for it with by viewModel() (root scope); each
    // activity gets its own instance.
    viewModel { BaseObservableViewModel() }

    scope<TermsAndConditionFragment> {
    }
}
