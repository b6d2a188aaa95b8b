/*
 * Registers KidsViewModel in a Koin scope when invoked.
 */
package com.weltatra.di

import com.weltatra.view.features.kids.KidsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object KidsPaymentViewModelRegistration : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        // It is keyed by type alone, and each ViewModelStore owner keeps its own instance.
        module.viewModel<KidsViewModel>(definition = KidsPaymentViewModelDefinition)
    }
}
