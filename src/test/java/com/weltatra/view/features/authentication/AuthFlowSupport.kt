/*
 * Runs each sign-in test inside the backend rule, with System.out copied into an in-memory buffer,
 * the language preference set to English, and the original stream put back afterwards. A test
 * calls start, then works on whichever fragment the nav host shows: it types into fields, taps
 * views found by their text, and reads back the destination and field errors. SMS codes are read
 * by scanning the copied output with a regex, so smsCode only sees what was printed after apply
 * began. askForNewPassword and signUp chain these steps, and each calls start, so controller is
 * replaced for every flow.
 */
package com.weltatra.view.features.authentication

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.common2.Prefs
import com.google.gson.JsonObject
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.StandInSession
import com.weltatra.StandInSession.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/**
 * The sign-in flow under test (a JUnit rule): the stand-in backend (StandInBackend), what it prints
 * while the test runs (the SMS codes it sends), and the AuthenticationActivity as other screens
 * start it.
 */
class AuthFlowSupport : TestRule {
    /**
     * apply hands the tee statement to this rule as its base, so the rule's own setup and teardown
     * wrap the captured run.
     */
    val standIn = StandInBackend()
    /**
     * It is written one byte at a time from whatever thread prints. Every access locks on the
     * buffer itself, so a read in smsCode never interleaves with a write.
     */
    private val printed = ByteArrayOutputStream()
    /**
     * Only start sets this, so reading activity or screen before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivityController<AuthenticationActivity>

    override fun apply(base: Statement, description: Description): Statement = standIn.apply(object : Statement() {
        override fun evaluate() {
            val stdout = System.out
            // Each byte goes both to the real console and to printed, so test output stays
            // visible. The true flag makes the PrintStream flush on every println.
            System.setOut(PrintStream(object : OutputStream() {
                override fun write(b: Int) {
                    stdout.write(b)
                    synchronized(printed) { printed.write(b) }
                }
            }, true))
            // The server's messages in English
            Prefs.putValue("pref_language", "en")
            // finally restores the original stream even when the test fails, so later classes
            // don't keep writing into this instance's buffer.
            try {
                base.evaluate()
            } finally {
                System.setOut(stdout)
            }
        }
    }, description)

    val activity: AuthenticationActivity get() = controller.get()

    fun start(): AuthenticationActivity {
        // setup takes the activity through create, start and resume, so its nav host and first
        // fragment exist when this returns.
        controller = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
        return activity
    }

    // The screen the nav host shows
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.authentication_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * This throws if the graph has no current destination. Callers compare the result with nav ids
     * such as R.id.signUpFragment.
     */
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
        // The whole text must match exactly, letter case included. The first match in depth-first
        // order wins, and no match fails at !!.
        find(screen.requireView()) { it is TextView && it.text.toString() == text }!!.performClick()
        // Draining the main looper lets click handlers and navigation queued on it run before the
        // next step.
        idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        // The search is depth-first, so a child's whole subtree is searched before its next
        // sibling.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The last code the stand-in sent by SMS to this number
    fun smsCode(phone: String): String? {
        // The whole buffer is read each time and the last match wins, so after a resend the newest
        // code is returned. For example, output holding 12345 and then 67890 for one number gives
        // 67890.
        val text = synchronized(printed) { printed.toString("UTF-8") }
        return Regex("verification code for $phone: (\\d{5})").findAll(text).lastOrNull()?.groupValues?.get(1)
    }

    // POST to the stand-in, as the user of token if given; the answer's envelope
    fun post(path: String, json: String, token: String? = null): JsonObject =
        StandInSession.post(standIn.backend, path, json, token)

    // A user the stand-in knows, signed up and verified outside the app (the app is not signed in);
    // the codes of that sign-up are not among those smsCode reads
    fun registeredUser(): StandInSession = StandInSession(standIn.backend)

    // From the login screen, the user asks for a new password; the code the stand-in sends, once
    // the code step shows
    fun askForNewPassword(user: StandInSession): String {
        start()
        tap(R.string.auth_forgot_password)
        type(R.id.phoneTextInputEditText, user.typed)
        tap(R.string.auth_continue)
        // This waits for both the code step and the printed code, since the backend may print the
        // code after the screen changes.
        waitUntil { destination == R.id.forgotPasswordSecondStepFragment && smsCode(user.phone) != null }
        return smsCode(user.phone)!!
    }

    // From the login screen, signs up with a new number; waits for the code screen
    fun signUp(phone: String, password: String) {
        start()
        tap(R.string.auth_sign_up)
        // The test fails here if the tap did not navigate, before anything is typed into the wrong
        // screen's fields.
        assertEquals(R.id.signUpFragment, destination)
        type(R.id.phoneTextInputEditText, phone)
        type(R.id.passwordTextInputEditText, password)
        type(R.id.confirmPasswordTextInputEditText, password)
        tap(R.string.auth_sign_up)
        waitUntil { destination == R.id.verificationCodeFragment }
    }
}

// The user's number as it is typed in the app (without the country code)
val StandInSession.typed: String get() = phone.removePrefix("374")
