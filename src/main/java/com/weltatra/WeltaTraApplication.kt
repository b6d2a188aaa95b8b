package com.weltatra

import android.app.Application
import android.content.Context
import app.common2.Prefs
import app.net.callback.GlobalExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The application: holds the instance that network and view-model code reach statically, and
 * sets up the shared preferences that Prefs reads.
 */
open class WeltaTraApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Prefs.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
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
