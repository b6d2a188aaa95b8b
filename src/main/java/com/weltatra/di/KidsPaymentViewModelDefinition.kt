/*
 * A Koin definition that builds a KidsViewModel from the resolving scope.
 */
package com.weltatra.di

import com.weltatra.view.features.kids.KidsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KidsPaymentViewModelDefinition : (Scope, DefinitionParameters) -> KidsViewModel {
    /**
     * it.get() infers the constructor parameter's type, and it fails if no match exists.
     */
    override fun invoke(it: Scope, parameters: DefinitionParameters): KidsViewModel =
        KidsViewModel(
            it.get(),
        )
}
