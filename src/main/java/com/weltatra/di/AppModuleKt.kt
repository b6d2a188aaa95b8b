@file:JvmName("AppModuleKt")

package com.weltatra.di

import app.net.callback.AuthInterceptor
import app.core.net.remote.account.AccountApi
import app.net.account.AccountRepository
import app.core.net.remote.shared.SharedApi
import app.core.net.remote.shared.SharedRepository
import com.google.gson.GsonBuilder
import com.weltatra.net.features.account.AccountRepositoryImpl
import com.weltatra.net.features.shared.SharedRepositoryImpl
import com.weltatra.view.features.account.AccountFragment
import com.weltatra.view.features.account.AccountViewModel
import com.weltatra.view.features.account.ChangePasswordDialog
import com.weltatra.view.features.account.NameAndLastNameDialog
import com.weltatra.view.features.account.NotificationsFragment
import com.weltatra.view.features.account.ReportProblemDialog
import com.weltatra.view.features.account.TransactionHistoryFragment
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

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
        val retrofit = getRemoteRetrofitClient("https://api.shopping.example/api/", get())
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
    single {
        OkHttpClient.Builder().apply {
            // Slow calls fail after 60 seconds of read or write inactivity, not the OkHttp default
            // of 10.
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // Interceptors run in the order they are added, so the logging interceptor sees each
            // request after AuthInterceptor has handled it.
            interceptors() += AuthInterceptor()
            interceptors() += HttpLoggingInterceptor().apply {
                // Level NONE logs nothing; raise it to see request and response traffic.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }.build()
    }
    // SharedApi is a single, so one Retrofit instance serves the whole app, unlike AccountApi.
    single {
        getRemoteRetrofitClient(
            "https://api.shopping.example/api/",
            get()
        ).create(SharedApi::class.java)
    }
    single { SharedRepositoryImpl(get()) as SharedRepository }
}

// Retrofit with a lenient Gson converter and RxJava2 call adapter
private fun getRemoteRetrofitClient(
    apiUrl: String,
    okHttpClient: OkHttpClient,
): Retrofit {
    // Retrofit requires the base URL to end in "/", or build() throws; relative paths in the API
    // interfaces resolve against it. serializeNulls writes null fields as JSON null instead of
    // dropping them, and setLenient lets Gson accept loosely formed JSON.
    return Retrofit.Builder()
        .baseUrl(apiUrl)
        .client(okHttpClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .serializeNulls()
                    .setLenient()
                    .create(),
            ),
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
