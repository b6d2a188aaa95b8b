/*
 * Robolectric calls these hooks around every test on the application. Nothing is needed before a
 * test, and after it the global Koin context is cleared.
 */
package com.weltatra

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The application under Robolectric (its name is the manifest's with "Test" before it): the app
 * itself, which starts Koin in onCreate; Robolectric makes a new one for each test in the same
 * process, so Koin is stopped after each test.
 */
class TestWeltaTraApplication : WeltaTraApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // Without this, the next test's onCreate would start Koin while it is still running, which
        // Koin refuses.
        stopKoin()
    }
}
