/*
 * Koin definition lambdas and helpers that build the network layer: an OkHttpClient, then a
 * Retrofit client for each API on top of it. Each API definition resolves the client with get(),
 * passes its base URL through apiUrl to getRemoteRetrofitClient, and creates the Retrofit
 * interface from it. Every API definition builds a new Retrofit instance, so each API has its own
 * converter and call adapter setup.
 */
package com.weltatra.di

import app.account.remote.AccountApi
import app.account.remote.AccountService
import app.net.callback.AuthInterceptor
import app.network.home.HomeApi
import com.google.gson.GsonBuilder
import com.weltatra.net.features.shared.SharedRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The backend's base URL: the code's own URL, unless the system property "api.base.url" points
 * every API elsewhere (a start or a test on this machine).
 */
fun apiUrl(codeUrl: String): String = System.getProperty("api.base.url") ?: codeUrl

// The one OkHttpClient that every Retrofit API shares
val okHttpClientDefinition: Scope.(DefinitionParameters) -> OkHttpClient = {
    OkHttpClient.Builder().apply {
        // Slow calls fail after 60 seconds of read or write inactivity, not the OkHttp default
        // of 10.
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request after AuthInterceptor has handled it.
        interceptors() += AuthInterceptor()
        // Application interceptors like these run once per call, even when OkHttp follows
        // redirects.
        interceptors() += HttpLoggingInterceptor().apply {
            // Level NONE logs nothing; raise it to see request and response traffic.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }.build()
}

/**
 * The OkHttpClient comes from the Koin scope through get(). When the system property is unset, the
 * URL written in the code is used.
 */
val accountApiDefinition: Scope.(DefinitionParameters) -> AccountApi = {
    getRemoteRetrofitClient(
        apiUrl("https://api.shopping.example/api/"),
        get()
    ).create(AccountApi::class.java)
}

/**
 * Callers see only the AccountService type. Its implementation is SharedRepositoryImpl, whose one
 * constructor argument Koin resolves with get().
 */
val accountServiceDefinition: Scope.(DefinitionParameters) -> AccountService = { SharedRepositoryImpl(get()) }

// Retrofit with a lenient Gson converter and RxJava2 call adapter
internal fun getRemoteRetrofitClient(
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

// Home page, banners, app settings and gift card orders
val homeApiDefinition: Scope.(DefinitionParameters) -> HomeApi = {
    getRemoteRetrofitClient(
        apiUrl("https://api.shopping-center.example/api/"),
        get()
    ).create(HomeApi::class.java)
}
