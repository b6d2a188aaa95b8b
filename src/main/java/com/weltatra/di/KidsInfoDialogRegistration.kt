package com.weltatra.di

import org.koin.dsl.ScopeDSL

/**
 * Gives KidsInfoDialog a scope so scoped lookups from it resolve, even though it adds nothing.
 */
object KidsInfoDialogRegistration : (ScopeDSL) -> Unit {
    // This scope declares no definitions.
    override fun invoke(module: ScopeDSL) {}
}
