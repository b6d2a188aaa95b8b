package com.weltatra.di

import com.weltatra.net.features.cylerix.CylerixRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds CylerixRepositoryImpl, resolving its one constructor dependency by type from the calling
 * scope.
 */
object CylerixRepositoryDefinition : (Scope, DefinitionParameters) -> CylerixRepositoryImpl {
    override fun invoke(it: Scope, parameters: DefinitionParameters): CylerixRepositoryImpl =
        CylerixRepositoryImpl(
            it.get(),
        )
}
