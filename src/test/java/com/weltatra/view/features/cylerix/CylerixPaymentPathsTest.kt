/*
 * Pays booked orders in the ways the payment dialog offers and checks the results on the backend.
 * Each test signs in and books through openPayment. It then answers the card page and feeds its
 * result back to the activity, pays with a saved card, opens an outside app through the idramapp
 * scheme, or spends club-card bonus. seatStatus reads a seat's status from the hall data the
 * backend returns, so a test can see a seat held and then freed.
 */
package com.weltatra.view.features.cylerix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.weltatra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The ways processPayment pays an order once the dialog is done and the fingerprint matched. */
@RunWith(RobolectricTestRunner::class)
class CylerixPaymentPathsTest : CinemaTabTest() {
    /**
     * The third SeatPosition entry's columns are searched by their Column value; first throws if
     * none matches.
     */
    private fun seatStatus(column: Int) = host.user.data("Cylerix/GetCinemaHall", """{"MovieId":"m1","SessionId":"ss1"}""")
        .getAsJsonArray("SeatPosition")[2].asJsonObject.getAsJsonArray("Columns")
        .first { it.asJsonObject["Column"].asInt == column }.asJsonObject["Status"].asInt

    @Test
    fun aDeclinedCardPageShowsThePaymentErrorAndFreesTheSeat() {
        host.signIn()
        host.openPayment(listOf(5))
        host.pay(host.payDialog(), R.id.payWithNewCardRadioButton)
        // The negative answer to the alert goes on without saving the card.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val page = host.waitFor { shadowOf(host.activity).nextStartedActivityForResult }
        // While the card page is open, the booked seat reads status 1.
        assertEquals(1, seatStatus(5))

        host.answerCardPage(page.intent.getStringExtra("extra_web_url")!!, "05")
        // Answering the page with code 05, and returning resultCode 2, leads the app to show the
        // payment error and release the seat, whose status falls back to 0.
        shadowOf(host.activity).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra("resultCode", 2))
        host.waitFor { Unit }
        assertEquals("The payment did not go through", ShadowToast.getTextOfLatestToast())
        assertEquals(0, seatStatus(5))
    }

    @Test
    fun aSavedCardPaysAtOnce() {
        val user = host.signIn()
        // An earlier order paid on the card page saved the card
        user.post("Cylerix/AddTickets", """{"SessionId":"ss1","SelectedSeats":[{"AreaNumber":1,"RowIndex":3,"ColumnIndex":7}]}""")
        // Paying the earlier order with BindCard true, and answering its card page with 00, leaves
        // a saved card for this user.
        val earlier = user.data("payment/CompleteCyleRixOrderByVPos", """{"BindCard":true,"CardType":1,"UseBonus":false,"ConcessionItems":[]}""")
        host.answerCardPage(earlier["RedirectToUrl"].asString, "00")

        host.openPayment(listOf(5))
        val dialog = host.payDialog()
        val saved = host.waitFor { dialog.binding.paymentRadioGroup.getChildAt(0).takeIf { it.tag != null } } as TextView
        val number = user.post("Payment/GetUserCards", "").getAsJsonArray("Data")[0].asJsonObject["CardNumber"].asString
        // The saved card's row shows the last four digits of its number, followed by three groups
        // of stars.
        assertEquals(number.takeLast(4) + "  ****  ****  ****", saved.text.toString())
        host.pay(dialog, saved.id)
        val success = host.successDialog()
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.getBonusTextView).visibility)
        // No card page is started, because the saved card pays without leaving the app.
        assertNull(shadowOf(host.activity).nextStartedActivityForResult)
        // Two transactions with Status 3: the earlier order and this one.
        assertEquals(2, user.post("Payment/GetTransactionsHistory", "").getAsJsonArray("Data").count { it.asJsonObject["Status"].asInt == 3 })
    }

    @Test
    fun idramOpensTheIdramAppWhoseAnswerShowsTheSuccessDialog() {
        host.signIn()
        host.openPayment(listOf(5), """[{"ItemId":"d1","Quantity":1}]""")
        host.pay(host.payDialog(), R.id.idramRadioButton)
        val idram = host.waitFor { shadowOf(host.activity).nextStartedActivityForResult }.intent
        assertEquals("idramapp", idram.data!!.scheme)
        // One 2,000 AMD ticket plus one d1 item at 600 AMD makes 2,600.
        assertEquals("2600", idram.data!!.getQueryParameter("amount"))
        shadowOf(host.activity).receiveResult(idram, Activity.RESULT_OK, null)
        assertEquals(View.GONE, host.successDialog().findViewById<View>(R.id.bonusLayout).visibility)
    }

    @Test
    fun theBonusTakesItsBalanceOffTheCardAmountDownToZero() {
        // Binding this club card gives the user a bonus balance of 1,500.
        host.signIn().post("User/BindClubCard", """{"Qr":"7000000001","UserId":null,"Password":"1234"}""")
        val payment = host.openPayment(emptyList(), """[{"ItemId":"d1","Quantity":3}]""")
        var dialog = host.payDialog()
        assertEquals("Balance: 1,500", host.waitFor { text(dialog.binding.amountTextView).takeIf { it.isNotEmpty() } })
        dialog.binding.autoRenewSwitch.isChecked = true
        // Three d1 items make 1,800 AMD. With the bonus on, the 1,500 balance comes off and 300
        // AMD is left.
        assertEquals("300 AMD", text(dialog.binding.descriptionTextView))
        // Idram hides the bonus and pays the whole amount
        dialog.binding.paymentRadioGroup.check(R.id.idramRadioButton)
        assertEquals(View.GONE, dialog.binding.rootLayout.visibility)
        assertEquals("1,800 AMD", text(dialog.binding.descriptionTextView))
        dialog.binding.imageView.performClick()

        // Two drinks fewer on the payment screen: the balance covers it all, and no way to pay is asked for
        repeat(2) { host.waitFor { payment.binding.expandableLayout.findViewById<View>(R.id.minusTextView) }.performClick() }
        assertEquals("600 AMD", text(host.view(R.id.totalPriceValueTextView)))
        dialog = host.payDialog()
        // The new dialog loads the balance after it opens, so the switch is only turned on once
        // the balance is above zero.
        host.waitFor { dialog.bonusBalance.signum().takeIf { it > 0 } }
        dialog.binding.autoRenewSwitch.isChecked = true
        // 600 AMD less a 1,500 balance stops at 0 AMD rather than going below zero.
        assertEquals("0 AMD", text(dialog.binding.descriptionTextView))
        host.pay(dialog)
        val page = host.waitFor { shadowOf(host.activity).nextStartedActivityForResult }
        // Even with nothing left to pay, the card page is opened and reports an amount of 0 AMD.
        assertTrue(host.answerCardPage(page.intent.getStringExtra("extra_web_url")!!, "00").contains("Amount: 0 AMD"))
    }

    @Test
    fun aBonusBelow200CannotBeUsed() {
        // A newly issued club card's balance leaves the bonus switch disabled once the dialog has
        // loaded it.
        host.signIn().post("User/GetNewClubCard", """{"FirstName":"Ani","LastName":"Petrosyan","Email":"ani@example.com","BirthDay":"1990-03-07","Password":"secret1","ConfirmPassword":"secret1","Sex":0}""")
        host.openPayment(listOf(5))
        val dialog = host.payDialog()
        // titleTextView turning visible marks the bonus data as loaded.
        host.waitFor { dialog.binding.titleTextView.takeIf { it.visibility == View.VISIBLE } }
        assertFalse(dialog.binding.autoRenewSwitch.isEnabled)
    }
}
