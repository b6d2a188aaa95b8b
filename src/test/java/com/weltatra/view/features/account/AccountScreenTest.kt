/*
 * Tests the account screen against the StandInBackend rule's backend. The signed-in user's data is
 * prepared with posts before the tab opens; the checks then read the views and the backend or
 * Prefs. The cases cover the name and cards with their cached copies, logging out and signing back
 * in, and how a bank card is shown. They also cover uploading a cropped gallery photo, switching
 * language and removing a card. Views fill in asynchronously, so every title or list check goes
 * through waitUntil or rowAt.
 */
package com.weltatra.view.features.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.common2.Prefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.weltatra.R
import com.weltatra.net.model.features.account.AccountSettingsEnum
import com.weltatra.view.features.authentication.AuthenticationActivity
import com.weltatra.StandInSession
import com.weltatra.StandInSession.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountScreenTest : AccountTabTest() {

    @Test
    fun accountShowsTheUsersNameAndCardsAndKeepsThem() {
        user.post("User/UpdateAccountInformation", """{"FirstName":"Ani","LastName":"Petrosyan"}""")
        // A club card bound with its password becomes the account's first card row.
        user.post("User/BindClubCard", """{"Qr":"7000000001","Password":"1234"}""")
        val account = openAccountTab()

        waitUntil { account.binding.titleTextView.text.toString() == "Ani Petrosyan" }
        assertEquals(View.VISIBLE, account.binding.primaryRecyclerView.visibility)
        assertEquals("Bonus card", textOf(account.binding.primaryRecyclerView.rowAt(0), R.id.cardTypeTextView))
        // The loaded user and cards are also cached in Prefs, under pref_user_data and
        // pref_user_cards.
        assertTrue(Prefs.getString("pref_user_data", null)!!.contains("Petrosyan"))
        assertTrue(Prefs.getString("pref_user_cards", null)!!.contains("7000000001"))
    }

    @Test
    fun logoutAsksFirstThenSignsOutAndOffersSignIn() {
        user.post("User/UpdateAccountInformation", """{"FirstName":"Ani","LastName":"Petrosyan"}""")
        val account = openAccountTab()
        waitUntil { account.binding.titleTextView.text.toString() == "Ani Petrosyan" }
        account.tapSetting(AccountSettingsEnum.LOGOUT)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        // The yes button is found by its text, so the check holds whichever of the two buttons
        // carries it.
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { confirm.getButton(it) }
            .first { it.text == activity.getString(R.string.yes) }.performClick()

        assertNull(Prefs.getString("access_token", null))
        // Signed out, the title falls to a single space rather than the name.
        waitUntil { account.binding.titleTextView.text.toString() == " " }
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, signIn.intent.component!!.className)
        // Back from the sign-in screen without signing in: the home tab is shown instead
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        // A cancelled sign-in leaves the account tab for the home tab.
        assertEquals(R.id.home_main_nav_graph_xml, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)

        // Signed out, the tab's sign-in row; back signed in, the tab shows the user at once
        selectAccountTab().tapSetting(AccountSettingsEnum.LOGOUT)
        val again = shadowOf(activity).nextStartedActivityForResult
        // The token is restored before the OK result arrives, so the tab reloads as the same
        // signed-in user.
        Prefs.putValue("access_token", user.token)
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, null)
        waitUntil { account.binding.titleTextView.text.toString() == "Ani Petrosyan" }
    }

    @Test
    fun bankCardShowsItsLastDigitsOnItsBrandsFace() {
        user.post("Kid/BindCard", """{"AccountNumber":"5500112233"}""")
        // Binding a bank card goes through a deposit with BindCard true. Its order is then
        // completed by calling the backend's card-result page with the order id and a resposneCode
        // of 00, reached by replacing /api/ in baseUrl.
        val order = user.data("payment/DepositKidByVPos", """{"Amount":1000,"BindCard":true}""").get("OrderId").asString
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(backend.baseUrl().replace("/api/", "/pay/card/result?order=$order&resposneCode=00")).build()).execute().close()
        // The bank card is the only one with CardType 1, and its full number supplies the last
        // four digits expected on screen.
        val number = user.data("User/GetAccountDetails").getAsJsonArray("Cards")
            .map { it.asJsonObject }.single { it.get("CardType").asInt == 1 }.get("CardNumber").asString

        val account = openAccountTab()
        val cards = account.binding.primaryRecyclerView
        waitUntil { cards.adapter?.itemCount == 2 }
        val bank = (0..1).map { cards.rowAt(it) }.single { textOf(it, R.id.cardTypeTextView) == activity.getString(R.string.credit_card) }
        // Three masked groups, each followed by two spaces, then the last four digits of the
        // number.
        assertEquals("****  ****  ****  " + number.takeLast(4), textOf(bank, R.id.cardNumberTextView))
        assertEquals(Color.WHITE, bank.findViewById<TextView>(R.id.cardNumberTextView).currentTextColor)
        // On the bank card's face, the number is white and the card image is hidden.
        assertEquals(View.GONE, bank.findViewById<View>(R.id.cardImageView).visibility)
    }

    @Test
    fun photoFromTheGalleryIsCroppedAndUploaded() {
        val account = openAccountTab()
        waitUntil { account.binding.titleTextView.text.isNotEmpty() }
        (account.binding.headerImageView.parent.parent as CardView).performClick()
        // Tapping the header's card opens a picker dialog, whose gallery button asks for a picture
        // by ACTION_GET_CONTENT.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.galleryButton).performClick()

        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File(activity.cacheDir, "picked.png")
        // A real 40 by 40 PNG is written so the cropper has an image to decode from the returned
        // file Uri.
        image.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // The crop button is taken by position: the second child of the cropper's top layout.
        val cropButton = (cropper.window.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup)
            .let { (it.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as Button }
        cropButton.performClick()
        // The cropper's own result is handed to the home screen as the answer to its crop request,
        // which leads to the upload.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // The upload is done once the backend holds an ImageId for the user.
        waitUntil { !user.data("User/GetAccountDetails").get("ImageId").isJsonNull }
    }

    @Test
    fun languageChoiceIsStoredAndApplied() {
        val account = openAccountTab()
        // Spinner position 0 stores "en" and position 1 stores "hy", and each choice is applied to
        // the activity's configuration locale.
        account.binding.accountSpinner.setSelection(0)
        waitUntil { Prefs.getString("pref_language", null) == "en" }
        assertEquals("en", activity.resources.configuration.locales[0].language)

        account.binding.accountSpinner.setSelection(1)
        waitUntil { Prefs.getString("pref_language", null) == "hy" }
        assertEquals("hy", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun savedCardIsRemovedAfterConfirmingAndKidCardOpensTheKidsTab() {
        user.post("User/BindClubCard", """{"Qr":"7000000001","Password":"1234"}""")
        user.post("Kid/BindCard", """{"AccountNumber":"5500112233"}""")
        val account = openAccountTab()
        val cards = account.binding.primaryRecyclerView
        waitUntil { cards.adapter?.itemCount == 2 }

        // Row 0 is removed after confirming yes, and both the list and the backend drop to one
        // card.
        cards.rowAt(0).findViewById<View>(R.id.removeCardTextView).performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { confirm.getButton(it) }
            .first { it.text == activity.getString(R.string.yes) }.performClick()
        waitUntil { cards.adapter?.itemCount == 1 }
        assertEquals(1, user.data("User/GetAccountDetails").getAsJsonArray("Cards").size())

        // Tapping the remaining card's view switches the bottom navigation to the kids tab.
        cards.rowAt(0).findViewById<View>(R.id.cardView).performClick()
        assertEquals(R.id.kids_main_nav_graph_xml, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }
}
