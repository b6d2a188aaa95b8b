package com.weltatra.di

import app.cylerix.remote.CyleRixApi
import app.cylerix.remote.CyleRixService
import app.shops.remote.ShopApi
import app.shops.remote.ShopService
import com.google.gson.GsonBuilder
import com.weltatra.net.features.cylerix.CylerixRepositoryImpl
import com.weltatra.net.features.shops.ShopsRepositoryImpl
import com.weltatra.view.features.cylerix.CinemaHallFragment
import com.weltatra.view.features.cylerix.ConcessionsFragment
import com.weltatra.view.features.cylerix.CylerixFragment
import com.weltatra.view.features.cylerix.CylerixInfoDialog
import com.weltatra.view.features.cylerix.CylerixPaymentDialog
import com.weltatra.view.features.cylerix.CylerixPaymentFragment
import com.weltatra.view.features.cylerix.CylerixViewModel
import com.weltatra.view.features.cylerix.MovieDetailsFragment
import com.weltatra.view.features.cylerix.MoviesListFragment
import com.weltatra.view.features.shops.PersonalShopperFragment
import com.weltatra.view.features.shops.ShopDetailsFragment
import com.weltatra.view.features.shops.ShopListFragment
import com.weltatra.view.features.shops.ShopsFragment
import com.weltatra.view.features.shops.ShopsViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal val cylerix =
   module {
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

      // Each fragment scope gets its own CylerixViewModel definition, so a fragment resolving
      // through its scope gets a separate instance rather than one shared with the other
      // fragments.
      scope(named<CylerixFragment>()) { viewModel { CylerixViewModel(get()) } }
      scope(named<MoviesListFragment>()) { viewModel { CylerixViewModel(get()) } }
      scope(named<MovieDetailsFragment>()) { viewModel { CylerixViewModel(get()) } }
      scope(named<CinemaHallFragment>()) { viewModel { CylerixViewModel(get()) } }
      scope(named<ConcessionsFragment>()) { viewModel { CylerixViewModel(get()) } }
      scope(named<CylerixPaymentFragment>()) { viewModel { CylerixViewModel(get()) } }
      // scope declared without any definitions
      scope(named<CylerixInfoDialog>()) { }
      // The info dialog scope above has no definitions, so resolving a view model from it finds
      // nothing in that scope; the payment dialog declares its own.
      scope(named<CylerixPaymentDialog>()) { viewModel { CylerixViewModel(get()) } }
   }

internal val shops =
   module {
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

      // Each shops fragment scope defines its own ShopsViewModel, so instances are not shared
      // across these fragments.
      scope(named<ShopsFragment>()) { viewModel { ShopsViewModel(get()) } }
      scope(named<ShopListFragment>()) { viewModel { ShopsViewModel(get()) } }
      scope(named<ShopDetailsFragment>()) { viewModel { ShopsViewModel(get()) } }
      scope(named<PersonalShopperFragment>()) { viewModel { ShopsViewModel(get()) } }
   }
