package com.weltatra.di

import app.cylerix.remote.CyleRixApi
import app.cylerix.remote.CyleRixService
import app.shops.remote.ShopApi
import app.shops.remote.ShopService
import com.google.gson.GsonBuilder
import com.weltatra.net.features.cylerix.CylerixRepositoryImpl
import com.weltatra.net.features.shops.ShopsRepositoryImpl
import com.weltatra.view.features.cylerix.CylerixInfoDialog
import com.weltatra.view.features.cylerix.CylerixViewModel
import com.weltatra.view.features.shops.ShopsViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal fun Module.cylerix() {
      factory<CyleRixApi> {
         val httpClient = get<OkHttpClient>()

         // Factory means a new Retrofit instance and Gson are built on every injection of
         // CyleRixApi; only the OkHttpClient comes from the container.
         Retrofit.Builder()
            .baseUrl(apiUrl("https://api.shopping-center.example/api/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().serializeNulls().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(CyleRixApi::class.java)
      }
      // The repository receives whatever CyleRixApi the factory above produces.
      factory<CyleRixService> { CylerixRepositoryImpl(get()) }

      // The cinema screens ask for it with by viewModel(), which looks in the root scope; each
      // fragment or dialog gets a separate instance from its own ViewModelStore rather than one
      // shared with the others.
      viewModel { CylerixViewModel(get()) }
      // scope declared without any definitions
      scope(named<CylerixInfoDialog>()) { }
   }

internal fun Module.shops() {
      factory<ShopApi> {
         val httpClient = get<OkHttpClient>()

         // Same base URL and Gson settings as the cinema module; changing one does not change the
         // other.
         Retrofit.Builder()
            .baseUrl(apiUrl("https://api.shopping-center.example/api/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().serializeNulls().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ShopApi::class.java)
      }
      factory<ShopService> { ShopsRepositoryImpl(get()) }

      // Looked up from the root scope by the shops screens' by viewModel(); each fragment gets its
      // own instance, so instances are not shared across these fragments.
      viewModel { ShopsViewModel(get()) }
   }
