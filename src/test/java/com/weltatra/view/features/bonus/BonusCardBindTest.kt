/*
 * Tests the three ways a signed-in user gets a club card onto the bonus screen. These are number
 * and password in the sign-in sheet, a QR scan followed by a password sheet, and a new card issued
 * from a form. Each test signs in on the backend, opens the bonus card through BonusCardHost,
 * works the sheet or form, and then checks both the screen and the backend. clubCards lists the
 * user's cards of type 2, so a test can confirm that a refused or invalid request bound nothing.
 */
package com.weltatra.view.features.bonus

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import app.common2.Prefs
import app.databinding.BonusCardPasswordDialogBindingImpl
import app.databinding.BonusCardSignInBindingImpl
import com.weltatra.AppStart.grantThroughDexter
import com.weltatra.AppStart.idleUntil
import com.weltatra.R
import com.weltatra.StandInSession
import com.weltatra.base.BarCodeScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A bonus card bound by its number, by its scanned QR, or newly issued. */
@RunWith(RobolectricTestRunner::class)
class BonusCardBindTest : BonusCardHost() {

    /**
     * This asks the backend as this user, so it shows server state rather than what the app
     * stored. Only cards whose CardType is 2 count.
     */
    private fun clubCards(user: StandInSession) =
        user.post("Payment/GetUserCards", "\"\"").getAsJsonArray("Data").map { it.asJsonObject }.filter { it.get("CardType").asInt == 2 }

    /**
     * Tapping the card's title opens the sign-in sheet, and shown waits until the home tab's nav
     * controller is at that dialog.
     */
    private fun signInSheet(card: BonusCardFragment): BonusCardSignInDialog {
        card.binding.titleText.performClick()
        return shown(R.id.bonusCardSignInDialog)
    }

    @Test
    fun aCardBoundByNumberAndPasswordIsShown() {
        // The user signs in with no bound card, unlike signInWithCard, so the number appears only
        // if binding works.
        standIn.signIn()
        val card = openBonusCard()
        val sheet = signInSheet(card)
        sheet.binding.cardNumberTextInputEditText.setText("7000000001")
        sheet.binding.passwordTextInputEditText.setText("1234")
        (sheet.binding as BonusCardSignInBindingImpl).signInButton.performClick()

        // 1500 points are shown as "1,500 AMD", with a grouping comma.
        assertEquals("7000000001", idleUntil { card.cardNumberShown() })
        assertEquals("1,500 AMD", card.balanceShown())
    }

    @Test
    fun aScannedCardIsBoundWithItsPassword() {
        // The card is issued on the backend directly, outside the app, so the scanned string is a
        // real card number with a known password.
        val number = StandInSession(standIn.backend).data("User/GetNewClubCard",
            """{"FirstName":"Ani","LastName":"Petrosyan","Email":"ani@example.com","BirthDay":"1990-03-07","Password":"secret7","ConfirmPassword":"secret7","Sex":0}""")
            .get("CardNumber").asString
        standIn.signIn()
        val card = openBonusCard()
        card.binding.backImage.performClick()
        // The back image goes on to the scanner only after the camera permission is granted.
        grantThroughDexter(Manifest.permission.CAMERA)
        // The scanner is started for a result from the home activity, and the isQr extra puts it
        // in QR mode.
        val scan = idleUntil { shadowOf(home).nextStartedActivityForResult }
        assertEquals(BarCodeScannerActivity::class.java.name, scan.intent.component!!.className)
        assertTrue(scan.intent.getBooleanExtra("isQr", false))
        // The scanned text comes back under rawResult, which opens the password sheet for that
        // number.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("rawResult", number))

        val sheet = shown<BonusCardPasswordDialog>(R.id.bonusCardPasswordDialog)
        val ok = (sheet.binding as BonusCardPasswordDialogBindingImpl).okButton
        // Five characters fail the length check on this sheet, and the seven-character password
        // then binds the card.
        sheet.binding.passwordTextInputEditText.setText("secre")
        ok.performClick()
        assertEquals(card.getString(R.string.min_password_length), sheet.binding.passwordTextInputLayout.error)
        sheet.binding.passwordTextInputEditText.setText("secret7")
        ok.performClick()
        assertEquals(number, idleUntil { card.cardNumberShown() })
    }

    @Test
    fun theSignInSheetRequiresBothFieldsAndAWrongPasswordBindsNothing() {
        val user = standIn.signIn()
        val card = openBonusCard()
        val sheet = signInSheet(card)
        val signIn = (sheet.binding as BonusCardSignInBindingImpl).signInButton
        signIn.performClick()
        // Empty fields are marked with the required-field text in English.
        assertEquals("Required field", sheet.binding.cardNumberTextInputLayout.error)
        assertEquals("Required field", sheet.binding.passwordTextInputLayout.error)

        sheet.binding.cardNumberTextInputEditText.setText("7000000001")
        sheet.binding.passwordTextInputEditText.setText("4321")
        signIn.performClick()
        // The refusal toast is compared exactly as the backend returns it.
        assertEquals("Սխալ քարտ կամ գաղտնաբառ", idleUntil { ShadowToast.getTextOfLatestToast() })
        // After a refusal the sheet stays open as the current destination.
        assertEquals(R.id.bonusCardSignInDialog, home.currentNavController!!.value!!.currentDestination!!.id)
        assertEquals(emptyList<Any>(), clubCards(user))

    }

    /**
     * The account gets a name on the backend and its details go into pref_user_data, so the form
     * opens with the name filled in. The form is then opened from the card screen.
     */
    private fun newCardForm(user: StandInSession): GetBonusCardFragment {
        user.post("User/UpdateAccountInformation", """{"FirstName":"Ani","LastName":"Petrosyan"}""")
        Prefs.putValue("pref_user_data", user.data("User/GetAccountDetails").toString())
        openBonusCard().binding.getYourBonusCardButton.performClick()
        return shown(R.id.sendBonusCardFragment)
    }

    private fun GetBonusCardFragment.fill(email: String, repeat: String) = binding.run {
        emailTextInputEditText.setText(email)
        passwordTextInputEditText.setText("secret1")
        repeatPasswordTextInputEditText.setText(repeat)
        // Tapping the root layout opens the birthday picker. updateDate counts months from zero,
        // so 2 is the third month.
        rootLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(1990, 2, 7)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling lets the picker's callback set the date text before submit.
        shadowOf(Looper.getMainLooper()).idle()
        maleRadioButton.isChecked = true
        submitButton.performClick()
    }

    @Test
    fun aNewCardIsIssuedFromTheFormWithTheNamePrefilled() {
        val user = standIn.signIn()
        val form = newCardForm(user)
        assertEquals("Ani", form.binding.buyerFirstNameTextInputEditText.text.toString())
        assertEquals("Petrosyan", form.binding.buyerLastNameTextInputEditText.text.toString())
        // With matching passwords and a valid email, submit issues a card and the screen returns
        // to the card.
        form.fill("ani@example.com", "secret1")
        assertEquals("07 Mar 1990", form.binding.dateTextView.text.toString())

        val card = shown<BonusCardFragment>(R.id.bonusCardFragment)
        // single fails unless exactly one club card exists, which is the one the form just issued.
        val issued = clubCards(user).single().get("CardNumber").asString
        assertEquals(issued, idleUntil { card.cardNumberShown() })
        // A newly issued card starts at zero points.
        assertEquals("0 AMD", card.balanceShown())
    }

    @Test
    fun theNewCardFormChecksTheEmailBirthdayGenderAndTheRepeatedPassword() {
        val user = standIn.signIn()
        val form = newCardForm(user)
        // This address is rejected, while the full address that fill uses passes.
        form.binding.emailTextInputEditText.setText("ani@example")
        // One submit reports every problem at once: errors on the email and password fields, plus
        // one toast for the missing birthday and one for the missing gender.
        form.binding.submitButton.performClick()
        assertEquals(form.getString(R.string.invalid_email_address), form.binding.emailTextInputLayout.error)
        assertEquals(form.getString(R.string.required_field), form.binding.passwordTextInputLayout.error)
        assertTrue(ShadowToast.showedToast(form.getString(R.string.please_choose_your_birthday)))
        assertTrue(ShadowToast.showedToast(form.getString(R.string.please_choose_your_gender)))

        form.fill("ani@example.com", "secret2")
        // Everything else passes now, so only the repeat-password error remains, and still no card
        // is issued.
        assertEquals(form.getString(R.string.passwords_dont_match), form.binding.repeatPasswordTextInputLayout.error)
        assertEquals(emptyList<Any>(), clubCards(user))
    }
}
