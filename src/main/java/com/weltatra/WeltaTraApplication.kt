/*
 * Application class that prepares process-wide state in onCreate before any screen runs: the
 * static instance, the Prefs store and the Koin container. The companion gives Java callers static
 * access to the instance, and each call to createCoroutineContext returns a new context.
 */
package com.weltatra

import android.app.Application
import android.content.Context
import app.common2.Prefs
import app.net.callback.GlobalExceptionHandler
import com.weltatra.di.account
import com.weltatra.di.appModule
import com.weltatra.di.authentication
import com.weltatra.di.bonusCard
import com.weltatra.di.cylerix
import com.weltatra.di.home
import com.weltatra.di.kids
import com.weltatra.di.shops
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import kotlin.coroutines.CoroutineContext

/**
 * The application: holds the instance that network and view-model code reach statically, sets
 * up the shared preferences that Prefs reads, and starts Koin with every module.
 */
open class WeltaTraApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // getInstance reads this lateinit field, so a call made before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
        // Prefs is set before Koin starts, so any definition created while Koin starts finds its
        // preferences ready.
        Prefs.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        startKoin {
            androidContext(this@WeltaTraApplication)
            modules(appModule, account, authentication, bonusCard, cylerix, home, kids, shops)
        }
    }

    companion object {
        private lateinit var instance: WeltaTraApplication

        @JvmStatic
        fun getInstance(): WeltaTraApplication = instance

        // Main-thread context with its own Job, whose failures go to GlobalExceptionHandler
        @JvmStatic
        fun createCoroutineContext(): CoroutineContext =
            Job() + Dispatchers.Main + GlobalExceptionHandler(CoroutineExceptionHandler, null)
    }
}
