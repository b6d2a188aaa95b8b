/*
 * Drives the three complete sign-in paths on Robolectric: login with phone and password, sign-up
 * confirmed by the SMS code, and a password reset by code. Each test starts at the login screen
 * through AuthFlowSupport. It then checks how the activity ended, and checks that the stored
 * access_token is one the backend accepts.
 */
package com.weltatra.view.features.authentication

import android.app.Activity
import app.common2.Prefs
import com.weltatra.R
import com.weltatra.StandInSession.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The three jobs of the sign-in flow, each from the login screen against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    @get:Rule
    val flow = AuthFlowSupport()

    /**
     * This is false when no token is stored. Otherwise it asks the backend for account details
     * with that token and counts HasError false as signed in.
     */
    private fun signedIn(): Boolean {
        val token = Prefs.getString("access_token", null) ?: return false
        // The stored token is one the backend accepts
        return !flow.post("User/GetAccountDetails", "\"\"", token).get("HasError").asBoolean
    }

    @Test
    fun loginWithPhoneAndPasswordSignsInAndReturns() {
        val user = flow.registeredUser()
        val activity = flow.start()

        flow.type(R.id.phoneTextInputEditText, user.typed)
        flow.type(R.id.passwordTextInputEditText, user.password)
        flow.tap(R.string.auth_sign_in)

        // A successful sign-in finishes the activity with RESULT_OK rather than moving to another
        // screen inside it.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(signedIn())
        assertEquals(user.typed, Prefs.getString("pref_user_phone", null))
    }

    @Test
    fun signUpSendsACodeThatSignsTheNewUserIn() {
        flow.signUp("91000002", "secret2")
        // Reaching the code screen alone must not store a token the backend accepts.
        assertFalse(signedIn())

        // The backend prints the number with the 374 prefix that the typed form leaves out.
        flow.type(R.id.txtPinEntry, flow.smsCode("37491000002")!!)
        flow.tap(R.string.auth_submit)

        waitUntil { flow.activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(flow.activity).resultCode)
        assertTrue(signedIn())
    }

    @Test
    fun forgottenPasswordIsReplacedWithTheSmsCode() {
        val user = flow.registeredUser()
        val code = flow.askForNewPassword(user)

        flow.type(R.id.txtPinEntry, code)
        flow.tap(R.string.auth_confirm)
        waitUntil { flow.destination == R.id.forgotPasswordThirdStepFragment }

        flow.type(R.id.passwordTextInputEditText, "newpass")
        flow.type(R.id.confirmPasswordTextInputEditText, "newpass")
        flow.tap(R.string.auth_submit)
        waitUntil { flow.destination == R.id.forgotPasswordSuccessFragment }
        assertTrue(signedIn())
        // A fresh login with no token proves the password itself was replaced, not just that a
        // session was opened.
        val login = flow.post("User/Login", """{"PhoneNumber":"${user.phone}","Password":"newpass"}""")
        assertFalse(login.toString(), login.get("HasError").asBoolean)

        // Done returns to the login screen inside the same activity.
        flow.tap(R.string.auth_done)
        assertEquals(R.id.loginFragment, flow.destination)
    }
}
