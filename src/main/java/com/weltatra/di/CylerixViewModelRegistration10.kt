/*
 * Hooks a view model declaration into a Koin scope block when invoked.
 */
package com.weltatra.di

import com.weltatra.view.features.cylerix.CylerixViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers CylerixViewModel in the enclosing scope using CylerixViewModelDefinition10.
 */
object CylerixViewModelRegistration10 : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        // viewModel declares a factory, and each ViewModelStore owner keeps its own instance.
        module.viewModel<CylerixViewModel>(definition = CylerixViewModelDefinition10)
    }
}
