/*
 * Drives the home page's gift card flow under Robolectric, with each test starting the home screen
 * and reaching every screen by clicking its views. The private helpers chain in a fixed order:
 * giftCard opens the card screen, orderForm picks an option and confirms, and fill types a
 * complete order. Each helper returns only once navigation has reached the expected destination. A
 * paid order is followed across activities: ordering starts GiftWebViewActivity for result, the
 * test reads the payment page from the backend, finishes that activity and hands its result back
 * to home. A stored access token decides whether ordering goes on or asks for sign-in.
 */
package com.weltatra.view.features.gift

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common2.Prefs
import com.google.android.material.textfield.TextInputLayout
import com.weltatra.AppStart.idleUntil
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.view.features.authentication.AuthenticationActivity
import com.weltatra.view.features.home.HomeTabs.at
import com.weltatra.view.features.home.HomeTabs.find
import com.weltatra.view.features.home.HomeTabs.startHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

// The gift card from the home page against the stand-in backend: choose, order, pay, result
@RunWith(RobolectricTestRunner::class)
class GiftCardTest {

    /**
     * Each test gets its own backend from this rule; its base URL is used below to build the
     * payment result address.
     */
    @get:Rule
    val standIn = StandInBackend()

    private fun giftCard(home: AppCompatActivity): View {
        // The gift image on the home page leads to the gift card screen; at waits until that
        // screen is the shown destination.
        at(home, R.id.homeFragment).find<View>(R.id.giftImageView).performClick()
        return at(home, R.id.giftCardFragment)
    }

    /**
     * The default for gift is evaluated only when no view is passed, so passing the already shown
     * card screen avoids clicking the home page's gift image a second time.
     */
    private fun orderForm(home: AppCompatActivity, delivery: Boolean, gift: View = giftCard(home)): View {
        gift.find<View>(if (delivery) R.id.deliveryRadioButton else R.id.takingRadioButton).performClick()
        gift.find<View>(R.id.confirmButton).performClick()
        return at(home, R.id.giftCardSendFragment)
    }

    /**
     * Sets the text directly, so any text watchers on the field run just as they would for typed
     * input.
     */
    private fun View.type(id: Int, text: String) = find<EditText>(id).setText(text)

    /**
     * Types a full order that passes every check in theFormChecksEachFieldAndTheAmountLimits, with
     * an amount of 10000 lying between the 5000 that is too low and the 3000000 that is too high.
     */
    private fun fill(form: View) {
        form.type(R.id.amountTextInputEditText, "10000")
        form.type(R.id.buyerFirstNameTextInputEditText, "Ani")
        form.type(R.id.buyerLastNameTextInputEditText, "Hakobyan")
        form.type(R.id.buyerPassportTextInputEditText, "AN1234567")
        form.type(R.id.buyerPhoneTextInputEditText, "91123456")
        form.type(R.id.buyerEmailTextInputEditText, "ani@mail.example")
        form.type(R.id.recipientFirstNameTextInputEditText, "Aram")
        form.type(R.id.recipientLastNameTextInputEditText, "Petrosyan")
        form.type(R.id.recipientAddressTextInputEditText, "1 Main Street")
        form.type(R.id.recipientPhoneTextInputEditText, "93123456")
        // Clicking the unchecked terms checkbox checks it, which the order button needs before it
        // is enabled.
        form.find<View>(R.id.termsAndConditionCheckbox).performClick()
        // The block is always true, so this only gives pending work one pass before the caller
        // clicks order.
        idleUntil { true }
    }

    @Test
    fun giftCardShowsTheCardOfTheLanguageItsInfoAndTheOrderFormForDelivery() {
        val home = startHome()
        val gift = giftCard(home)
        // No language is stored in this test, and the card image is the hy one, matching the hy
        // info text checked next.
        assertEquals(R.drawable.img_new_gift_card_hy,
            shadowOf(gift.find<ImageView>(R.id.giftImageView).drawable).createdFromResId)

        gift.find<View>(R.id.infoImageView).performClick()
        val info = at(home, R.id.giftCardInfoDialog)
        // The expected text is read from the same asset file the info dialog is shown with.
        val hy = RuntimeEnvironment.getApplication().assets.open("gift_card_info_hy.txt").reader().readText()
        assertEquals(hy, info.find<TextView>(R.id.descriptionTextView).text.toString())
        // Back closes the info dialog, leaving the gift card screen shown for the next step.
        home.onBackPressed()

        val form = orderForm(home, delivery = true, at(home, R.id.giftCardFragment))
        assertEquals(View.VISIBLE, form.find<View>(R.id.recipientLayout).visibility)
        form.type(R.id.amountTextInputEditText, "10000")
        // For an amount of 10000 the total shown is 11,500, which is 1500 more; the payment page
        // below shows the same 11500.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.price_value_dram, "11,500"),
            form.find<TextView>(R.id.totalPriceValueTextView).text.toString())
    }

    @Test
    fun aPaidOrderShowsTheSuccessDialog() {
        // With this token stored the order goes on to payment; withoutSignInTheOrderAsksToSignIn
        // leaves it out and is sent to sign-in instead.
        Prefs.putValue("access_token", "token")
        val home = startHome()
        val form = orderForm(home, delivery = true)
        fill(form)
        form.find<View>(R.id.orderButton).performClick()

        // The order goes to the backend, whose payment page opens in the web view
        val payment = idleUntil { shadowOf(home).nextStartedActivityForResult }
        assertEquals(GiftWebViewActivity::class.java.name, payment.intent.component!!.className)
        val page = payment.intent.getStringExtra("extra_web_url")!!
        // The page URL is fetched from the backend, and the amount it shows is the total with its
        // addition included, not the 10000 that was typed.
        assertTrue(URL(page).readText().contains("Amount: 11500 AMD"))

        // The user pays: the backend's result page carries the order id back
        val orderId = page.substringAfter("id=")
        // The result address sits on the server root, so the /api/ suffix of the base URL is
        // removed before the result path is appended.
        val result = standIn.backend.baseUrl().removeSuffix("/api/") + "/pay/gift/result?orderId=$orderId"
        URL(result).readText()
        // The web activity is built from the very intent home started, so it gets the same URL
        // extra.
        val web = Robolectric.buildActivity(GiftWebViewActivity::class.java, payment.intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        // Reporting the result page as finished is what makes the activity close with its result.
        shadowOf(webView).webViewClient.onPageFinished(webView, result)
        assertTrue(web.isFinishing)
        // The web activity's own result intent is passed back to home as if that activity had
        // returned.
        shadowOf(home).receiveResult(payment.intent, Activity.RESULT_OK, shadowOf(web).resultIntent)

        val dialog = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The order was placed with delivery chosen, so the success dialog shows the delivery
        // text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gift_card_order_success_delivery),
            dialog.findViewById<TextView>(R.id.descriptionTextView)!!.text.toString())
    }

    @Test
    fun withoutSignInTheOrderAsksToSignIn() {
        val home = startHome()
        val form = orderForm(home, delivery = false)
        fill(form)
        form.find<View>(R.id.orderButton).performClick()

        // No access token is stored here, so ordering starts the authentication screen instead of
        // the payment page.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFormChecksEachFieldAndTheAmountLimits() {
        val home = startHome()
        val form = orderForm(home, delivery = false)
        val order = form.find<View>(R.id.orderButton)
        // With the terms checkbox unchecked the order button stays disabled; checking it enables
        // the button before any field is valid.
        assertFalse(order.isEnabled)
        form.find<View>(R.id.termsAndConditionCheckbox).performClick()
        idleUntil { true }
        assertTrue(order.isEnabled)

        form.type(R.id.amountTextInputEditText, "5000")
        form.type(R.id.buyerPassportTextInputEditText, "AN12")
        form.type(R.id.buyerPhoneTextInputEditText, "91123456")
        form.type(R.id.buyerEmailTextInputEditText, "ani")
        // Clicking order with invalid fields only sets errors on their layouts.
        order.performClick()

        fun error(id: Int) = form.find<TextInputLayout>(id).error?.toString()
        fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)
        // The buyer's first name was never typed, so it gets the required-field error.
        assertEquals(text(R.string.required_field), error(R.id.buyerFirstNameTextInputLayout))
        assertEquals(text(R.string.invalid_passport_number), error(R.id.buyerPassportTextInputLayout))
        assertEquals(text(R.string.invalid_email_address), error(R.id.buyerEmailTextInputLayout))
        // A phone of 91123456 passes, so its layout has no error.
        assertEquals(null, error(R.id.buyerPhoneTextInputLayout))
        // An amount of 5000 is below the minimum.
        assertEquals(text(R.string.minimum_amount_validation), error(R.id.amountTextInputLayout))

        form.type(R.id.amountTextInputEditText, "3000000")
        order.performClick()
        // An amount of 3000000 is above the maximum; the same click re-checks the amount with its
        // new value.
        assertEquals(text(R.string.maximum_amount_validation), error(R.id.amountTextInputLayout))
    }
}
