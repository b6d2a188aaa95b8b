/*
 * Builds the Retrofit service for CyleRixApi as a Koin definition. The HTTP client comes from the
 * resolving scope, JSON is read through a lenient Gson, and calls are adapted to RxJava 2 types.
 */
package com.weltatra.di

import app.cylerix.remote.CyleRixApi
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service for CyleRixApi; relative endpoint paths resolve under the "api/"
 * base.
 */
object CylerixApiDefinition : (Scope, DefinitionParameters) -> CyleRixApi {
    /**
     * it.get() infers OkHttpClient from client()'s parameter type, and resolution fails if the
     * scope has none.
     */
    override fun invoke(it: Scope, parameters: DefinitionParameters): CyleRixApi {
        val retrofit =
            Retrofit
                .Builder()
                .baseUrl(apiUrl("https://mobileapi.center.example/api/"))
                .client(it.get())
                .apply {
                    // setLenient accepts loosely formed JSON, and serializeNulls keeps null fields
                    // in request bodies.
                    addConverterFactory(
                        GsonConverterFactory.create(
                            GsonBuilder()
                                .setLenient()
                                .serializeNulls()
                                .create(),
                        ),
                    )
                    // Service methods may return RxJava 2 types, and the request runs when
                    // subscribed.
                    addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create(),
                    )
                }.build()
        return retrofit.create(CyleRixApi::class.java)
    }
}
