/*
 * Builds KidRepositoryImpl, which KidsModule registers as a KidApiSuspend factory.
 */
package com.weltatra.di

import com.weltatra.net.features.kid.KidRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KidsRepositoryDefinition : (Scope, DefinitionParameters) -> KidRepositoryImpl {
    /**
     * Its single dependency is fetched by type from the resolving scope.
     */
    override fun invoke(it: Scope, parameters: DefinitionParameters): KidRepositoryImpl =
        KidRepositoryImpl(
            it.get(),
        )
}
