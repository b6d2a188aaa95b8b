/*
 * Robolectric tests that run network calls through a rule-provided backend and record what the
 * callbacks receive. Each test collects callback output in a shared list, then idles the main
 * looper so queued main-thread work runs before the assertions. One test checks a parsed success
 * answer. The other checks that an error answer only finishes, and that a 401 clears stored
 * session values.
 */
package com.weltatra.net.config

import android.os.Looper
import app.account.remote.AccountService
import app.common2.Prefs
import app.json.GsonAmounts
import app.net.callback.ResultCallback
import com.weltatra.StandInBackend
import com.weltatra.base.BaseActivity
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.shared.VersionModel
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.util.Stack

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    /**
     * Holds results and the "finished" marker in arrival order; JUnit creates a new instance per
     * test, so it starts empty each time.
     */
    private val calls = mutableListOf<Any?>()

    private fun <T> recorder() = object : ResultCallback<T> {
        override fun onResult(t: T) { calls += t }
        override fun onFinished() { calls += "finished" }
    }

    @get:Rule
    val standIn = StandInBackend()

    @Test
    fun repositoryCallReachesTheStandInAndHandsOnTheParsedAnswer() {
        val koin = GlobalContext.get()

        runBlocking { koin.get<AccountService>().getVersion(recorder()) }
        shadowOf(Looper.getMainLooper()).idle()

        // single() also fails unless exactly one entry was recorded.
        val version = (calls.single() as BaseEntityResponseModel<*>).data as VersionModel
        assertEquals(54, version.getAppVersion())
    }

    @Test
    fun errorAnswerFinishesWithoutResultAndUnauthorizedClearsTheSession() {
        // A fresh stack with two pushed entries stands for two pending loads, so the later size
        // check can tell that only one was popped.
        BaseActivity.loadingStacks.value = Stack()
        BaseFragment.pushLoadingEntry()
        BaseFragment.pushLoadingEntry()
        val error = GsonAmounts.gson.fromJson(
            """{"HasError":true,"ResponseMessage":{"am":"Սխալ","en":"Error"},"Data":null}""",
            BaseEntityResponseModel::class.java
        )
        runBlocking { coroutineResponseWithContext(recorder()) { Response.success(error) } }
        shadowOf(Looper.getMainLooper()).idle()
        // The error answer produces no onResult call, only onFinished.
        assertEquals(listOf<Any>("finished"), calls)
        // The failed request takes its own loading entry alone, not the other request's.
        assertEquals(1, BaseActivity.loadingStacks.value!!.size)

        calls.clear()
        // These values are seeded so that the null checks below prove the 401 removed them.
        Prefs.putValue("access_token", "expired")
        Prefs.putValue("pref_user_cards", "[]")
        runBlocking {
            coroutineResponseWithContext(recorder<BaseEntityResponseModel<Any>>()) {
                Response.error(401, "".toResponseBody())
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // A 401 produces neither a result nor the finished marker.
        assertEquals(emptyList<Any>(), calls)
        assertNull(Prefs.getString("access_token", null))
        assertNull(Prefs.getString("pref_user_cards", null))
    }
}
