package com.weltatra.di

import com.weltatra.view.features.kids.KidsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates KidsViewModel for the fragment scope; its single dependency is resolved by type from
 * that scope.
 */
object KidsFragmentViewModelDefinition : (Scope, DefinitionParameters) -> KidsViewModel {
    override fun invoke(it: Scope, parameters: DefinitionParameters): KidsViewModel =
        KidsViewModel(
            it.get(),
        )
}
