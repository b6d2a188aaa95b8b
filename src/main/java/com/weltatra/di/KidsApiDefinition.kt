/*
 * Supplies KidApi to Koin as an object that is itself a definition function of scope and
 * parameters. The base address passes through apiUrl before the Retrofit client is built.
 */
package com.weltatra.di

import app.network.kid.KidApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the Retrofit service for KidApi over the shared HTTP client from the calling scope.
 */
object KidsApiDefinition : (Scope, DefinitionParameters) -> KidApi {
    override fun invoke(it: Scope, parameters: DefinitionParameters): KidApi =
        getRemoteRetrofitClient(apiUrl("https://api.shopping-center.example/api/"), it.get())
            .create(KidApi::class.java)
}
