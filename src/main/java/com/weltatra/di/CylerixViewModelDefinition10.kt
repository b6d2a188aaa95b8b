package com.weltatra.di

import com.weltatra.view.features.cylerix.CylerixViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates CylerixViewModel; its one dependency is resolved by type from the scope it is requested
 * in.
 */
object CylerixViewModelDefinition10 : (Scope, DefinitionParameters) -> CylerixViewModel {
    override fun invoke(it: Scope, parameters: DefinitionParameters): CylerixViewModel =
        CylerixViewModel(
            it.get(),
        )
}
