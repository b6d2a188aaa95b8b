package com.weltatra.di

import com.weltatra.view.features.kids.KidsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates KidsViewModel for the kids screens; its single dependency is resolved by type from the
 * scope it is requested in.
 */
object KidsFragmentViewModelDefinition : (Scope, DefinitionParameters) -> KidsViewModel {
    override fun invoke(it: Scope, parameters: DefinitionParameters): KidsViewModel =
        KidsViewModel(
            it.get(),
        )
}
