package com.weltatra.di

import app.network.auth.AuthApi
import app.network.auth.AuthApiSuspend
import app.network.bonus.BonusApi
import app.network.bonus.BonusApiSuspend
import com.weltatra.net.features.bonus.BonusCardRepositoryImpl
import com.weltatra.view.features.authentication.AuthenticationViewModel
import com.weltatra.view.features.bonus.BonusCardInfoDialog
import com.weltatra.view.features.bonus.BonusCardViewModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

fun Module.authentication() {

    // factory, not single, so every get() builds a new AuthApi; nothing here caches it between
    // injections.
    factory<AuthApi>(definition = authApiDefinition)

    factory<AuthApiSuspend>(definition = authenticationRepositoryDefinition)

    // The sign-in screens ask for it with by viewModel(), which looks in the root scope; each
    // screen still gets its own instance from its own ViewModelStore, so state held in one is not
    // visible to the next step's fragment.
    viewModel { AuthenticationViewModel(get()) }
}

fun Module.bonusCard() {

    // Builds the bonus card API service over the shared HTTP client
    factory<BonusApi> {
        // Resolved on each BonusApi request because this is a factory; the client itself comes
        // from whatever definition provides it.
        val client = get<OkHttpClient>()
        val builder = Retrofit.Builder()
        builder.baseUrl(apiUrl("https://shop-backend.example/api/"))
        builder.client(client)
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()
        // Both additions must come before the build call below, since they only reach the service
        // built after them.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // The interface passed here fixes which service type this factory returns.
        builder.build().create(BonusApi::class.java)
    }

    // Its get() resolves the BonusApi factory above, so each new instance also rebuilds the
    // service.
    factory<BonusApiSuspend> { BonusCardRepositoryImpl(get()) }

    // Looked up from the root scope by the screens' by viewModel(); each screen or dialog gets its
    // own instance from its own ViewModelStore, so they are never shared across them.
    viewModel { BonusCardViewModel(get()) }

    // This scope declares no definitions of its own.
    scope<BonusCardInfoDialog> { }
}
