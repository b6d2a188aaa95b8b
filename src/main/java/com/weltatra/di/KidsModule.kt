package com.weltatra.di

import app.network.kid.KidApi
import app.network.kid.KidApiSuspend
import com.weltatra.view.features.kids.KidInputCardNumbersDialog
import com.weltatra.view.features.kids.KidsFragment
import com.weltatra.view.features.kids.KidsInfoDialog
import com.weltatra.view.features.kids.KidsPaymentDialog
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

/**
 * Wires the kids feature into a Koin module; each dialog and fragment gets its own scope keyed by
 * its class.
 */
object KidsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // factory, not single: every lookup of KidApi builds a new instance.
        module.factory<KidApi>(definition = KidsApiDefinition)

        module.factory<KidApiSuspend>(definition = KidsRepositoryDefinition)

        // The fragment and two dialogs each register their own KidsViewModel, so none shares the
        // fragment's instance.
        module.scope(TypeQualifier(KidsFragment::class), KidsFragmentRegistration)
        module.scope(TypeQualifier(KidsPaymentDialog::class), KidsPaymentViewModelRegistration)
        module.scope(TypeQualifier(KidInputCardNumbersDialog::class), KidInputCardNumbersViewModelRegistration)

        module.scope(TypeQualifier(KidsInfoDialog::class), KidsInfoDialogRegistration)
    }
}
