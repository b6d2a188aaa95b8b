package com.weltatra.view.features.authentication

import android.app.Activity
import app.common2.Prefs
import com.weltatra.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The three jobs of the sign-in flow, each from the login screen against the stand-in backend. */
// Lift at integration: the data-binding mapper (com/weltatra/DataBinderMapperImpl.java, which
// needs every screen's binding) and the app's Koin start are not in the build yet.
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private val flow = AuthFlowSupport()

    @After
    fun tearDown() = flow.close()

    private fun signedIn(): Boolean {
        val token = Prefs.getString("access_token", null) ?: return false
        // The stored token is one the backend accepts
        return !flow.post("User/GetAccountDetails", "\"\"", token).contains("\"HasError\":true")
    }

    @Test
    fun loginWithPhoneAndPasswordSignsInAndReturns() {
        flow.registeredUser("37491000001", "secret1")
        val activity = flow.start()

        flow.type(R.id.phoneTextInputEditText, "91000001")
        flow.type(R.id.passwordTextInputEditText, "secret1")
        flow.tap(R.string.auth_sign_in)

        flow.waitUntil("the activity to finish") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(signedIn())
        assertEquals("91000001", Prefs.getString("pref_user_phone", null))
    }

    @Test
    fun signUpSendsACodeThatSignsTheNewUserIn() {
        val activity = flow.start()
        flow.tap(R.string.auth_sign_up)
        assertEquals(R.id.signUpFragment, flow.destination)

        flow.type(R.id.phoneTextInputEditText, "91000002")
        flow.type(R.id.passwordTextInputEditText, "secret2")
        flow.type(R.id.confirmPasswordTextInputEditText, "secret2")
        flow.tap(R.string.auth_sign_up)
        flow.waitUntil("the code screen") { flow.destination == R.id.verificationCodeFragment }
        assertFalse(signedIn())

        flow.type(R.id.txtPinEntry, flow.smsCode("37491000002")!!)
        flow.tap(R.string.auth_submit)

        flow.waitUntil("the activity to finish") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(signedIn())
    }

    @Test
    fun forgottenPasswordIsReplacedWithTheSmsCode() {
        flow.registeredUser("37491000003", "oldpass")
        val before = flow.smsCode("37491000003")
        flow.start()
        flow.tap(R.string.auth_forgot_password)

        flow.type(R.id.phoneTextInputEditText, "91000003")
        flow.tap(R.string.auth_continue)
        val code = flow.waitForNewCode("37491000003", before)
        flow.waitUntil("the code step") { flow.destination == R.id.forgotPasswordSecondStepFragment }

        flow.type(R.id.txtPinEntry, code)
        flow.tap(R.string.auth_confirm)
        flow.waitUntil("the new-password step") { flow.destination == R.id.forgotPasswordThirdStepFragment }

        flow.type(R.id.passwordTextInputEditText, "newpass")
        flow.type(R.id.confirmPasswordTextInputEditText, "newpass")
        flow.tap(R.string.auth_submit)
        flow.waitUntil("the success screen") { flow.destination == R.id.forgotPasswordSuccessFragment }
        assertTrue(signedIn())
        val login = flow.post("User/Login", """{"PhoneNumber":"37491000003","Password":"newpass"}""")
        assertTrue(login, login.contains("\"HasError\":false"))

        flow.tap(R.string.auth_done)
        assertEquals(R.id.loginFragment, flow.destination)
    }
}
