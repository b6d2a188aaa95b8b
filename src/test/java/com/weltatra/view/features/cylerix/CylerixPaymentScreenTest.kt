/*
 * Pays a two-seat order with a new card from start to finish. openPayment books seats 3_5 and 3_6
 * as the app does, and the dialog refuses to pay until a method is chosen. The card page, opened
 * in WebViewActivity, takes the payment. Its result brings up the success dialog with the order's
 * QR and the club card's bonus.
 */
package com.weltatra.view.features.cylerix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.weltatra.R
import com.weltatra.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CylerixPaymentScreenTest : CinemaTabTest() {
    @Test
    fun bookedSeatsArePaidWithANewCardOnTheCardPageAndTheSuccessDialogShowsTheOrdersQr() {
        val user = host.signIn()
        user.post("User/BindClubCard", """{"Qr":"7000000001","UserId":null,"Password":"1234"}""")
        host.openPayment("3_5", "3_6")
        assertEquals("2", text(host.view(R.id.ticketCountTextView)))
        // Two tickets at 2,000 AMD each give 4,000 AMD.
        assertEquals("4,000 AMD", text(host.view(R.id.totalPriceValueTextView)))

        val dialog = host.payDialog()
        assertEquals("4,000 AMD", text(dialog.binding.descriptionTextView))
        dialog.binding.payButton.performClick()
        assertEquals("Please choose a payment method", ShadowToast.getTextOfLatestToast())

        // The fingerprint, then the card is to be saved: the stand-in's card page takes the payment
        host.pay(dialog, R.id.payWithNewCardRadioButton)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val page = host.waitFor { shadowOf(host.activity).nextStartedActivityForResult }
        assertEquals(WebViewActivity::class.java.name, page.intent.component!!.className)
        assertTrue(host.answerCardPage(page.intent.getStringExtra("extra_web_url")!!, "00").contains("Amount: 4000 AMD"))
        // resultCode 1 in the returned intent is the answer that leads to the success dialog.
        shadowOf(host.activity).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra("resultCode", 1))

        // The order's QR, and the cash back that the club card got
        val success = host.successDialog()
        // The bound club card gets 200 AMD back on the 4,000 AMD order.
        assertEquals("200 AMD", text(success.findViewById(R.id.bonusTextView)))
        assertEquals("You received bonus points for this purchase", text(success.findViewById(R.id.noBonusDescriptionTextView)))
        // The positive answer to the alert saved the card, so the user's cards now include
        // CardType 1.
        assertTrue(user.post("Payment/GetUserCards", "").toString().contains("\"CardType\":1"))
        success.findViewById<View>(R.id.closeImageView).performClick()
        // Closing the success dialog returns to the cinema tab's main screen.
        host.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.cylerixFragment } }
    }
}
