/*
 * Sets up the Koin dependency graph. It holds one shared HTTP client, API and service objects that
 * are built again on every lookup, and a base view model for each activity scope.
 */
package com.weltatra.di

import com.weltatra.base.BaseObservableViewModel
import com.weltatra.base.SplashActivity
import com.weltatra.base.TermsAndConditionFragment
import com.weltatra.view.features.authentication.AuthenticationActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {

    // With single, every lookup gets the same client. The factory lines below build a new object
    // each time.
    single(definition = okHttpClientDefinition)
    factory(definition = accountApiDefinition)
    factory(definition = accountServiceDefinition)

    scope<AuthenticationActivity> {
        viewModel { BaseObservableViewModel() }
    }

    scope<SplashActivity> {
        viewModel { BaseObservableViewModel() }
    }

    scope<TermsAndConditionFragment> {
    }
}
