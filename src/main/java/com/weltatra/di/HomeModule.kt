/*
 * Registers the home feature with Koin. HomeApi and HomeApiSuspend are factories, so every lookup
 * builds a new instance. HomeViewModel receives a HomeApiSuspend, which is the HomeRepositoryImpl
 * built in this module.
 */
package com.weltatra.di

import app.network.home.HomeApi
import app.network.home.HomeApiSuspend
import com.weltatra.net.features.home.HomeRepositoryImpl
import com.weltatra.view.features.home.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Body of the home module: the home page API, its repository and the view model of the home and
 * gift card screens.
 */
fun Module.home() {
    factory<HomeApi>(definition = homeApiDefinition)

    // A factory, not a single: every view model that asks for HomeApiSuspend gets its own
    // repository.
    factory<HomeApiSuspend> { HomeRepositoryImpl(get()) }

    // The home, banner, services, info and gift card screens ask for it with by viewModel(), which
    // looks in the root scope; each gets its own instance from its own ViewModelStore.
    viewModel { HomeViewModel(get()) }
}
