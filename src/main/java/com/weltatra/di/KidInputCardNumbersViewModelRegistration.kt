/*
 * Registers KidsViewModel in a Koin scope through KidInputCardNumbersViewModelDefinition.
 */
package com.weltatra.di

import com.weltatra.view.features.kids.KidsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object KidInputCardNumbersViewModelRegistration : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        // It is keyed by type alone, with each ViewModelStore owner holding its own instance.
        module.viewModel<KidsViewModel>(definition = KidInputCardNumbersViewModelDefinition)
    }
}
