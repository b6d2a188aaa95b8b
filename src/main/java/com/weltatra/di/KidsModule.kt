package com.weltatra.di

import app.network.kid.KidApi
import app.network.kid.KidApiSuspend
import com.weltatra.view.features.kids.KidsInfoDialog
import com.weltatra.view.features.kids.KidsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

/**
 * Wires the kids feature into a Koin module: its API, repository and view model, and a scope for
 * the info dialog keyed by its class.
 */
object KidsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // factory, not single: every lookup of KidApi builds a new instance.
        module.factory<KidApi>(definition = KidsApiDefinition)

        module.factory<KidApiSuspend>(definition = KidsRepositoryDefinition)

        // The fragment and two dialogs ask for KidsViewModel with by viewModel(), which looks in the
        // root scope; each gets its own instance from its own ViewModelStore, so none shares the
        // fragment's instance.
        module.viewModel<KidsViewModel>(definition = KidsFragmentViewModelDefinition)

        module.scope(TypeQualifier(KidsInfoDialog::class), KidsInfoDialogRegistration)
    }
}
