/*
 * Adds a KidsViewModel declaration to a Koin scope block.
 */
package com.weltatra.di

import com.weltatra.view.features.kids.KidsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object KidsFragmentRegistration : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        // It uses the same definition that KidsModule registers in its root declaration.
        module.viewModel<KidsViewModel>(definition = KidsFragmentViewModelDefinition)
    }
}
