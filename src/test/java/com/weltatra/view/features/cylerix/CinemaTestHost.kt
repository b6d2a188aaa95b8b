package com.weltatra.view.features.cylerix

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.cylerix.remote.CyleRixApi
import backend.Backend
import com.weltatra.R
import com.weltatra.base.BaseActivity
import com.weltatra.di.accountApiDefinition
import com.weltatra.di.accountServiceDefinition
import com.weltatra.di.apiUrl
import com.weltatra.di.getRemoteRetrofitClient
import com.weltatra.di.okHttpClientDefinition
import com.weltatra.net.features.cylerix.CylerixRepositoryImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assume
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The cinema tab's graph in an activity of the app's kind, its view models on the stand-in. */
class CinemaTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        val host = NavHostFragment.create(R.navigation.cylerix_main_nav_graph)
        supportFragmentManager.beginTransaction().replace(CONTAINER, host)
            .setPrimaryNavigationFragment(host).commitNow()
    }

    companion object {
        val CONTAINER = android.view.View.generateViewId()
    }

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(CONTAINER) as NavHostFragment).navController
}

/**
 * The screens bind their layouts through the app's data-binding mapper; until that class is in
 * the build (build-excludes.txt), tests that use this host are skipped rather than failed.
 */
class CinemaTestHost : AutoCloseable {
    init {
        Assume.assumeTrue(
            "com.weltatra.DataBinderMapperImpl is not in the build yet",
            runCatching { Class.forName("com.weltatra.DataBinderMapperImpl") }.isSuccess
        )
    }

    val backend: Backend = Backend.start(0)

    init {
        System.setProperty("api.base.url", backend.baseUrl())
        stopKoin() // the app started its own
        startKoin {
            modules(module {
                single(definition = okHttpClientDefinition)
                single(definition = accountApiDefinition)
                single(definition = accountServiceDefinition)
                factory<CyleRixApi> {
                    getRemoteRetrofitClient(apiUrl("https://api.shopping-center.example/api/"), get<OkHttpClient>())
                        .create(CyleRixApi::class.java)
                }
                viewModel { CylerixViewModel(CylerixRepositoryImpl(get())) }
            })
        }
    }

    val activity: CinemaTestActivity = Robolectric.buildActivity(CinemaTestActivity::class.java).setup().get()

    /** Runs the main looper until check passes (the stand-in answers on other threads). */
    fun <T> waitFor(check: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(check).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Registers a user with the stand-in (which prints the code) and keeps the session token. */
    fun signIn() {
        val client = org.koin.core.context.GlobalContext.get().get<OkHttpClient>()
        fun post(path: String, body: String) = client.newCall(
            okhttp3.Request.Builder().url(backend.baseUrl() + path)
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { org.json.JSONObject(it.body!!.string()) }
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(printed, true))
        try {
            post("User/Register", """{"PhoneNumber":"37491000002","Password":"secret1","RepeatPassword":"secret1"}""")
        } finally {
            System.setOut(out)
        }
        val code = Regex("37491000002: (\\d+)").find(printed.toString())!!.groupValues[1]
        val data = post("User/CheckVerificationCode", """{"PhoneNumber":"37491000002","VerificationCode":"$code"}""")
        app.common2.Prefs.putValue("access_token", data.getJSONObject("Data").getString("Authorization"))
    }

    override fun close() {
        stopKoin()
        backend.stop()
        System.clearProperty("api.base.url")
    }
}
