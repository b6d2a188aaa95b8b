/*
 * Holds Koin definitions for authentication: a Retrofit AuthApi, a repository and a view model,
 * each getting its constructor argument from the container through get(). These lambdas only
 * become active once a module or scope registers them.
 */
package com.weltatra.di

import com.weltatra.net.features.authentication.AuthenticationRepositoryImpl
import com.weltatra.view.features.authentication.AuthenticationViewModel
import app.network.auth.AuthApi
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * It needs an OkHttpClient already registered. Lenient Gson accepts loosely formed JSON,
 * serializeNulls writes null fields instead of leaving them out, and the RxJava2 adapter lets
 * AuthApi methods return Rx types.
 */
val authApiDefinition: Scope.(DefinitionParameters) -> AuthApi = {
    Retrofit.Builder()
        .baseUrl(apiUrl("https://api.shopping-center.example/api/"))
        .client(get<OkHttpClient>())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().serializeNulls().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(AuthApi::class.java)
}

val authenticationRepositoryDefinition: Scope.(DefinitionParameters) -> AuthenticationRepositoryImpl =
    { AuthenticationRepositoryImpl(get()) }

val authenticationViewModelDefinition: Scope.(DefinitionParameters) -> AuthenticationViewModel =
    { AuthenticationViewModel(get()) }

// Registers the authentication view model inside a scope
val authenticationViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = authenticationViewModelDefinition)
}
