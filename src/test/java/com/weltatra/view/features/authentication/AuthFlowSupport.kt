package com.weltatra.view.features.authentication

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.common2.Prefs
import backend.Backend
import com.weltatra.R
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The sign-in flow under test: the stand-in backend (its base URL set as api.base.url), what it
 * prints (the SMS codes it sends), and the AuthenticationActivity as other screens start it.
 */
class AuthFlowSupport {
    val backend: Backend = Backend.start(0)
    private val printed = ByteArrayOutputStream()
    private val stdout = System.out
    lateinit var controller: ActivityController<AuthenticationActivity>

    init {
        System.setProperty("api.base.url", backend.baseUrl())
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                stdout.write(b)
                synchronized(printed) { printed.write(b) }
            }
        }, true))
        // The server's messages in English
        Prefs.putValue("pref_language", "en")
    }

    fun close() {
        System.setOut(stdout)
        backend.stop()
        System.clearProperty("api.base.url")
    }

    val activity: AuthenticationActivity get() = controller.get()

    fun start(): AuthenticationActivity {
        controller = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
        return activity
    }

    // The screen the nav host shows
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.authentication_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    val destination: Int
        get() = NavHostFragment.findNavController(screen).currentDestination!!.id

    fun type(id: Int, text: String) {
        screen.requireView().findViewById<EditText>(id)!!.setText(text)
    }

    fun error(id: Int): CharSequence? =
        screen.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(id)!!.error

    // Taps the view of the current screen that shows this text
    fun tap(textId: Int) {
        val text = activity.getString(textId)
        find(screen.requireView()) { it is TextView && it.text.toString() == text }!!.performClick()
        idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Runs the main looper until the condition holds (the requests answer on other threads)
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    // The last code the stand-in sent by SMS to this number
    fun smsCode(phone: String): String? {
        val text = synchronized(printed) { printed.toString("UTF-8") }
        return Regex("verification code for $phone: (\\d{5})").findAll(text).lastOrNull()?.groupValues?.get(1)
    }

    fun waitForNewCode(phone: String, before: String?): String {
        var code: String? = null
        waitUntil("the SMS code for $phone") { smsCode(phone).also { code = it } != null && code != before }
        return code!!
    }

    // POST to the stand-in; the answer's JSON
    fun post(path: String, json: String, token: String? = null): String {
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", it) }
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    // A user the stand-in knows, signed up and verified outside the app
    fun registeredUser(phone: String, password: String) {
        post("User/Register", """{"PhoneNumber":"$phone","Password":"$password","RepeatPassword":"$password"}""")
        post("User/CheckVerificationCode", """{"PhoneNumber":"$phone","VerificationCode":"${smsCode(phone)}"}""")
    }
}
