/*
 * Checks the guards around the sign-in paths rather than the successful paths. These are the field
 * checks that keep a request from being sent, the backend's refusals shown as toasts, and code
 * entry driven by an SMS Retriever broadcast. Every test uses AuthFlowSupport, whose captured
 * output also shows, when a code is missing, that no code was sent. The two SMS tests first call
 * the app's retrieval success listener directly, then send SMS_RETRIEVED_ACTION broadcasts
 * carrying a status and a message.
 */
package com.weltatra.view.features.authentication

import android.content.Intent
import app.auth.forgot.SmsRetrieverListener
import app.common2.Prefs
import app.view.authentication.RetrievalSuccessListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.weltatra.R
import com.weltatra.StandInSession.Companion.waitUntil
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSecondStepFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The form checks, the server's refusals and the SMS read-out the sign-in jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    @get:Rule
    val flow = AuthFlowSupport()

    /**
     * This needs flow.start() to have run, since activity reads the controller that start sets.
     */
    private fun text(id: Int) = flow.activity.getString(id)

    // What the SMS Retriever delivers once Play services has the message (no Play services here:
    // the success callback the app registers is run in its place), sent with the permission
    // Play services holds, which both receivers ask for
    private fun sms(message: String, status: Int = CommonStatusCodes.SUCCESS) {
        flow.activity.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message),
            SmsRetriever.SEND_PERMISSION
        )
        // Receivers run on the main looper, so idling it lets the fragment react before the test
        // asserts.
        flow.idle()
    }

    @Test
    fun loginChecksBothFieldsBeforeSending() {
        val activity = flow.start()
        // With both fields empty, each one is marked required and nothing is sent.
        flow.tap(R.string.auth_sign_in)
        assertEquals(text(R.string.required_field), flow.error(R.id.phoneTextInputLayout))
        assertEquals(text(R.string.required_field), flow.error(R.id.passwordTextInputLayout))

        flow.type(R.id.phoneTextInputEditText, "91000010")
        // A five-character password is too short, while the six-character passwords in the sign-up
        // test pass that check. The phone passes here.
        flow.type(R.id.passwordTextInputEditText, "12345")
        flow.tap(R.string.auth_sign_in)
        assertNull(flow.error(R.id.phoneTextInputLayout))
        assertEquals(text(R.string.min_password_length), flow.error(R.id.passwordTextInputLayout))
        assertFalse(activity.isFinishing)
        // No phone is stored, which shows no login completed.
        assertNull(Prefs.getString("pref_user_phone", null))
    }

    @Test
    fun signUpNeedsEightDigitsAndMatchingPasswords() {
        flow.start()
        flow.tap(R.string.auth_sign_up)

        // Seven digits fail the phone check. The two passwords differ only in letter case.
        flow.type(R.id.phoneTextInputEditText, "9100001")
        flow.type(R.id.passwordTextInputEditText, "secret")
        flow.type(R.id.confirmPasswordTextInputEditText, "secreT")
        flow.tap(R.string.auth_sign_up)
        assertEquals(text(R.string.invalid_phone_number), flow.error(R.id.phoneTextInputLayout))
        // The match is checked only once every field passes
        assertNull(flow.error(R.id.confirmPasswordTextInputLayout))

        // Eight digits now pass, so the case-only mismatch is the one error left and the sign-up
        // screen stays.
        flow.type(R.id.phoneTextInputEditText, "91000011")
        flow.tap(R.string.auth_sign_up)
        assertEquals(text(R.string.passwords_dont_match), flow.error(R.id.confirmPasswordTextInputLayout))
        assertEquals(R.id.signUpFragment, flow.destination)
        // No code was printed for this number, so no sign-up request reached the backend.
        assertNull(flow.smsCode("37491000011"))
    }

    @Test
    fun refusalsShowTheServersMessageAndStay() {
        val user = flow.registeredUser()
        val activity = flow.start()
        flow.type(R.id.phoneTextInputEditText, user.typed)
        flow.type(R.id.passwordTextInputEditText, "wrong-password")
        flow.tap(R.string.auth_sign_in)
        // This waits for the backend's answer. The toast shows the server's text, which is English
        // here because of the rule's language preference.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // A refused login stores no token.
        assertNull(Prefs.getString("access_token", null))

        // A number already signed up
        flow.tap(R.string.auth_sign_up)
        flow.type(R.id.phoneTextInputEditText, user.typed)
        flow.type(R.id.passwordTextInputEditText, user.password)
        flow.type(R.id.confirmPasswordTextInputEditText, user.password)
        flow.tap(R.string.auth_sign_up)
        // An earlier toast stays the latest until a new one shows, so this waits for different
        // text.
        waitUntil { ShadowToast.getTextOfLatestToast() != "Wrong password" }
        assertEquals("This number is already registered", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.signUpFragment, flow.destination)
    }

    @Test
    fun signUpCodeReadFromTheSmsSignsIn() {
        flow.signUp("91000013", "secret13")
        val code = flow.smsCode("37491000013")!!
        // The success path the fragment waits for runs before any broadcast is sent.
        RetrievalSuccessListener<Void>(flow.screen as VerificationCodeFragment).onSuccess(null)

        // A failed retrieval is ignored
        sms("Your code is $code", CommonStatusCodes.TIMEOUT)
        // A non-success status leaves the code field empty, even though the message holds the
        // code.
        assertEquals("", (flow.screen as VerificationCodeFragment).binding.codeEditText.text.toString())

        // The code is picked out of the surrounding text. Once it is filled in, the fragment goes
        // on by itself, and the activity finishes with no submit tap.
        sms("Your code is $code. Do not share it.")
        assertEquals(code, (flow.screen as VerificationCodeFragment).binding.codeEditText.text.toString())
        waitUntil { flow.activity.isFinishing }
        assertTrue(Prefs.getString("access_token", null)!!.isNotEmpty())
    }

    @Test
    fun forgotPasswordCodeReadFromTheSmsLeadsToTheNewPassword() {
        val code = flow.askForNewPassword(flow.registeredUser())
        // The listener is called the same way for the password-reset code step.
        SmsRetrieverListener<Void>(flow.screen as ForgotPasswordSecondStepFragment).onSuccess(null)

        sms("Code: $code")
        // The code read from the SMS is enough to reach the new-password step, with no confirm
        // tap.
        waitUntil { flow.destination == R.id.forgotPasswordThirdStepFragment }

        // The new password follows the sign-up rules
        flow.type(R.id.passwordTextInputEditText, "newpass")
        // A five-character confirmation gets the length error on that field before the two
        // passwords are compared.
        flow.type(R.id.confirmPasswordTextInputEditText, "newpa")
        flow.tap(R.string.auth_submit)
        assertEquals(text(R.string.min_password_length), flow.error(R.id.confirmPasswordTextInputLayout))
        // This confirmation has the right length but differs by case, so the mismatch error takes
        // its place and the step stays.
        flow.type(R.id.confirmPasswordTextInputEditText, "newpasS")
        flow.tap(R.string.auth_submit)
        assertEquals(text(R.string.passwords_dont_match), flow.error(R.id.confirmPasswordTextInputLayout))
        assertEquals(R.id.forgotPasswordThirdStepFragment, flow.destination)
    }
}
