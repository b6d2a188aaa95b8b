@file:JvmName("AppModuleKt")

package com.weltatra.di

import app.net.account.AccountApi
import app.net.account.AccountRepository
import com.weltatra.net.features.account.AccountRepositoryImpl
import com.weltatra.view.features.account.AccountFragment
import com.weltatra.view.features.account.AccountViewModel
import com.weltatra.view.features.account.ChangePasswordDialog
import com.weltatra.view.features.account.NameAndLastNameDialog
import com.weltatra.view.features.account.NotificationsFragment
import com.weltatra.view.features.account.ReportProblemDialog
import com.weltatra.view.features.account.TransactionHistoryFragment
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
    kids()
}

val account = module {
    factory<AccountApi> {
        // The factory builds a new Retrofit and AccountApi on every injection, but all of them
        // share the single OkHttpClient from appModule, so appModule must be loaded too.
        val retrofit = getRemoteRetrofitClient(apiUrl("https://api.shopping.example/api/"), get())
        retrofit.create(AccountApi::class.java)
    }
    factory<AccountRepository> { AccountRepositoryImpl(get()) }
    // Each account screen gets its own AccountViewModel
    scope<AccountFragment> {
        // Each screen scope gets its own AccountViewModel instance, so state is not shared between
        // these screens.
        viewModel {
            AccountViewModel(
                get(),
            )
        }
    }
    scope<NameAndLastNameDialog> {
        viewModel {
            AccountViewModel(
                get(),
            )
        }
    }
    scope<ChangePasswordDialog> {
        viewModel {
            AccountViewModel(
                get(),
            )
        }
    }
    scope<ReportProblemDialog> {
        viewModel {
            AccountViewModel(
                get(),
            )
        }
    }
    scope<NotificationsFragment> {
        viewModel {
            AccountViewModel(
                get(),
            )
        }
    }
    scope<TransactionHistoryFragment> {
        viewModel {
            AccountViewModel(
                get(),
            )
        }
    }
}

val bonusCard = module {
    bonusCard()
}

val appModule = module {
    single(definition = okHttpClientDefinition)
    // SharedApi is a single, so one Retrofit instance serves the whole app, unlike AccountApi.
    single(definition = accountApiDefinition)
    single(definition = accountServiceDefinition)
}
