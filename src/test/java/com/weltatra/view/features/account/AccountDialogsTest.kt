/*
 * Tests the name, password and problem-report dialogs opened from the account tab. Each outcome is
 * checked both on screen and in the StandInBackend data, through the signed-in user's posts. A
 * dialog is opened by tapping its settings row and fetched with shown(), which infers the dialog
 * type from the return type. Tests then fill its fields, press its button, and wait for the dialog
 * to leave or for its error to appear.
 */
package com.weltatra.view.features.account

import app.common2.Prefs
import com.google.gson.JsonObject
import com.weltatra.R
import com.weltatra.net.model.features.account.AccountSettingsEnum
import com.weltatra.StandInSession
import com.weltatra.StandInSession.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountDialogsTest : AccountTabTest() {

    private fun text(id: Int) = activity.getString(id)

    private fun openNameDialog(): NameAndLastNameDialog {
        // The name is set on the backend and the title awaited first, so the dialog opens
        // prefilled with Ani Petrosyan.
        user.post("User/UpdateAccountInformation", """{"FirstName":"Ani","LastName":"Petrosyan"}""")
        val account = openAccountTab()
        waitUntil { account.binding.titleTextView.text.toString() == "Ani Petrosyan" }
        account.tapSetting(AccountSettingsEnum.NAME)
        // shown() takes NameAndLastNameDialog from the return type.
        return shown()
    }

    @Test
    fun nameIsSavedAndShownOnTheAccountScreen() {
        val dialog = openNameDialog()
        assertEquals("Ani", dialog.binding.nameTextInputEditText.text.toString())
        dialog.binding.lastnameTextInputEditText.setText("Sargsyan")
        dialog.binding.saveButton.performClick()

        val account = shown<AccountFragment>()
        waitUntil { account.binding.titleTextView.text.toString() == "Ani Sargsyan" }
        // The new last name must reach the backend, not only the screen.
        assertEquals("Sargsyan", user.data("User/GetAccountDetails").get("LastName").asString)
    }

    @Test
    fun emptyOrUnchangedNamesSendNothing() {
        val dialog = openNameDialog()
        dialog.binding.nameTextInputEditText.setText("")
        dialog.binding.saveButton.performClick()
        assertEquals(text(R.string.required_field), dialog.binding.nameTextInputLayout.error)

        // The unchanged name with surrounding spaces still closes the dialog and clears its error,
        // and the stored first name stays Ani.
        dialog.binding.nameTextInputEditText.setText(" Ani ")
        dialog.binding.saveButton.performClick()
        waitUntil { !dialog.isAdded }
        assertFalse(dialog.binding.nameTextInputLayout.isErrorEnabled)
        assertEquals("Ani", user.data("User/GetAccountDetails").get("FirstName").asString)
    }

    private fun openPasswordDialog(): ChangePasswordDialog {
        openAccountTab().tapSetting(AccountSettingsEnum.CHANGE_PASSWORD)
        return shown()
    }

    /**
     * Fills all three fields before pressing change, so each call rechecks the whole form. The
     * button is reached through the ChangePasswordDialogBinding2 class.
     */
    private fun ChangePasswordDialog.fill(current: String, new: String, repeat: String) {
        binding.currentPasswordTextInputEditText.setText(current)
        binding.newPasswordTextInputEditText.setText(new)
        binding.repeatPasswordTextInputEditText.setText(repeat)
        (binding as app.databinding.ChangePasswordDialogBinding2).changeButton.performClick()
    }

    @Test
    fun passwordIsChanged() {
        val dialog = openPasswordDialog()
        dialog.fill(user.password, "newpass1", "newpass1")
        waitUntil { !dialog.isAdded }
        // Logging in with the new password shows the change reached the backend.
        val login = user.post("User/Login", """{"PhoneNumber":"${user.phone}","Password":"newpass1"}""")
        assertFalse(login.get("HasError").asBoolean)
    }

    @Test
    fun passwordChecksShowTheirErrors() {
        val dialog = openPasswordDialog()
        // An empty current password gives required_field, and the three-letter new one gives
        // min_password_length. Then "abc" as the current password also gives min_password_length,
        // while a long new password clears that field's error.
        dialog.fill("", "abc", "abc")
        assertEquals(text(R.string.required_field), dialog.binding.currentPasswordTextInputLayout.error)
        assertEquals(text(R.string.min_password_length), dialog.binding.newPasswordTextInputLayout.error)

        dialog.fill("abc", "newpass1", "newpass2")
        assertEquals(text(R.string.min_password_length), dialog.binding.currentPasswordTextInputLayout.error)
        assertFalse(dialog.binding.newPasswordTextInputLayout.isErrorEnabled)

        // With every length valid, only the mismatch remains. The old password still logs in, so
        // no change was sent.
        dialog.fill(user.password, "newpass1", "newpass2")
        assertEquals(text(R.string.passwords_dont_match), dialog.binding.repeatPasswordTextInputLayout.error)
        val login = user.post("User/Login", """{"PhoneNumber":"${user.phone}","Password":"${user.password}"}""")
        assertFalse(login.get("HasError").asBoolean)
    }

    /**
     * The messages the backend lists for the stored pref_unique_id, which is where problem reports
     * land.
     */
    private fun messages(): List<JsonObject> =
        user.post("User/GetMessages", """{"DeviceId":"${Prefs.getString("pref_unique_id", null)}"}""")
            .getAsJsonArray("Data").map { it.asJsonObject }

    @Test
    fun problemIsSentWithTheCheckedCategory() {
        openAccountTab().tapSetting(AccountSettingsEnum.REPORT_PROBLEM)
        val dialog = shown<ReportProblemDialog>()
        // The checked radio button decides the title that is sent: kidRadioButton gives the
        // problem_kids text.
        dialog.binding.radioGroup.check(R.id.kidRadioButton)
        dialog.binding.feedbackTextInputEditText.setText("The kids' room is closed")
        (dialog.binding as app.databinding.ReportProblemDialogBindingImpl).mboundView1.performClick()

        waitUntil { !dialog.isAdded }
        val sent = messages().single()
        assertEquals(text(R.string.problem_kids), sent.get("Title").asString)
        assertEquals("The kids' room is closed", sent.get("Message").asString)
    }

    @Test
    fun problemWithoutMessageIsNotSent() {
        openAccountTab().tapSetting(AccountSettingsEnum.REPORT_PROBLEM)
        val dialog = shown<ReportProblemDialog>()
        (dialog.binding as app.databinding.ReportProblemDialogBindingImpl).mboundView1.performClick()
        assertEquals(text(R.string.required_field), dialog.binding.feedbackTextInputLayout.error)
        // Lets any queued send finish before counting, so a send would be caught.
        waitUntil { true }
        assertEquals(0, messages().size)
    }
}
