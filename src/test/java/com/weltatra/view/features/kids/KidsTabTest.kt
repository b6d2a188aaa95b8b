/*
 * Exercises the kids tab of the home screen against the backend that StandInBackend provides. A
 * test signs a user in with StandInSession, calls its API to bind cards or club cards, then opens
 * the tab and drives the fragment and its dialogs through their bindings. openKidsTab must run
 * first, because it sets the home and balanceReads fields that shown, deposit and answerCardPage
 * depend on. Payments go through the biometric prompt, which fingerprint answers. Then comes the
 * card page, opened for result and answered through the backend with a response code. The balance
 * shown on the kids page is checked once the page reloads it.
 */
package com.weltatra.view.features.kids

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.KidInputCardNumbersBindingImpl
import app.databinding.KidsFragmentBindingImpl
import app.kids.nav.BiometricCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.AppStart
import com.weltatra.AppStart.idleUntil
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.StandInSession
import com.weltatra.base.BarCodeScannerActivity
import com.weltatra.base.WebViewActivity
import com.weltatra.view.features.home.HomeActivity
import com.weltatra.view.features.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The kids tab as the app opens it from the home screen, against the stand-in backend: the kids'
 * area and the kid card, adding a card by number or by the scanner, the deposit and its payment
 * ways, and the info sheet.
 */
@RunWith(RobolectricTestRunner::class)
class KidsTabTest {
    /**
     * Each test gets its own backend from this rule, which keeps the users, bound cards and
     * balances that the assertions read back.
     */
    @get:Rule
    val standIn = StandInBackend()
    /**
     * Set by the tests that sign in, and used to query the backend afterwards; a test that never
     * signs in must not read it.
     */
    private lateinit var user: StandInSession

    /**
     * Signs a new user of the stand-in in, with the kid card 5000123 bound and what [setUp] adds,
     * and opens the kids tab; it is returned once it shows the card's balance.
     */
    private fun kidsTabWithKidCard(setUp: StandInSession.() -> Unit = {}): KidsFragment {
        // The user is signed in and the card bound before the tab opens, so the kids page loads
        // with the card already in place.
        user = standIn.signIn()
        user.post("Kid/BindCard", """{"AccountNumber":"5000123"}""")
        // Runs the caller's extra backend calls as the same signed-in user, for example binding a
        // club card.
        user.setUp()
        val kids = openKidsTab()
        // The tab is returned only once the card's balance is on screen, so tests can act at once.
        idleUntil { kids.balanceShown() }
        return kids
    }

    /**
     * Answers the card page that the app opened: its link "00" pays the order, "05" declines it;
     * the page's result goes back to the app.
     */
    private fun answerCardPage(code: String, page: IntentForResult = idleUntil { shadowOf(home).nextStartedActivityForResult }) {
        // The backend is told which response code to give the page at this URL.
        standIn.answerCardPage(page.intent.getStringExtra("extra_web_url")!!, code)
        // Code 00 is reported back as resultCode 1 and any other code as 2, inside a RESULT_OK
        // result.
        shadowOf(home).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra("resultCode", if (code == "00") 1 else 2))
    }

    /**
     * Set by openKidsTab; shown, answerCardPage and the assertions on started activities all need
     * it set first.
     */
    private lateinit var home: HomeActivity

    /** Starts the home screen and opens the kids tab. */
    private fun openKidsTab(): KidsFragment {
        home = HomeTabs.startHome()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.kids_main_nav_graph_xml
        // Each update of the kid balance bumps balanceReads, which deposit uses to know that the
        // page has reloaded.
        return idleUntil { shown<KidsFragment>() }.also { kids ->
            kids.viewModel.kidBalance.observeForever { balanceReads++ }
        }
    }

    // How many balances the kids page has read; the page reads it anew when the sheet closes
    private var balanceReads = 0

    /** The screen or dialog of type [T] that the kids tab shows. */
    private inline fun <reified T : Fragment> shown(): T? =
        home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .filter { it.navController.graph.id == R.id.kids_main_nav_graph_xml }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Fails with a cast error if the view is null or not a TextView.
     */
    private fun text(view: View?) = (view as TextView).text.toString()

    /**
     * Null while the card view is hidden or the balance text is empty, so idleUntil waits until a
     * real balance shows.
     */
    private fun KidsFragment.balanceShown(): String? =
        binding.balanceTextView.text.toString().takeIf { binding.cardView.visibility == View.VISIBLE && it.isNotEmpty() }

    /**
     * Opens the deposit sheet, types the amount, chooses the way to pay by its radio button and
     * pays; the fingerprint, where the prompt asks for it, is given unless [confirm] is false.
     */
    private fun deposit(kids: KidsFragment, amount: String, confirm: Boolean = true, way: (KidsPaymentDialog) -> Int) {
        // Taps deposit on the kids page and waits for the payment sheet before typing the amount.
        kids.binding.depositButton.performClick()
        val sheet = idleUntil { shown<KidsPaymentDialog>() }
        sheet.binding.inputEditText.setText(amount)
        sheet.binding.paymentRadioGroup.check(way(sheet))
        // The count is taken just before paying, so only a reload caused by this payment ends the
        // wait below.
        val reads = balanceReads
        sheet.binding.payButton.performClick()
        // The page's own reload, once the sheet has closed, is done before the payment goes on
        idleUntil { (balanceReads > reads).takeIf { it } }
        // The fingerprint is skipped when the page has already passed biometrics, for example
        // after an earlier deposit in the same test.
        if (confirm && !kids.biometricPassed) fingerprint(kids)
    }

    /** The matching fingerprint, reported to the kids page's prompt callback. */
    private fun fingerprint(kids: KidsFragment) {
        // A new BiometricCallback on the same fragment gets the success that the prompt would have
        // reported.
        BiometricCallback(kids).onAuthenticationSucceeded(AppStart.fingerprintMatched())
        // Idles the main looper so the work posted after the success runs before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theKidsTabShowsTheAreaAndTheKidCardWithItsBalance() {
        val kids = kidsTabWithKidCard()
        // A newly bound card starts at 0 AMD and 0 bonus, and the scan-card layout is hidden
        // because a card is bound.
        assertEquals("0 AMD", idleUntil { kids.balanceShown() })
        assertEquals("Bonus: 0", text(kids.binding.bonusTextView))
        assertEquals(View.GONE, kids.binding.scanCardLayout.visibility)
        assertEquals("Խաղասենյակ երեխաների համար", text(kids.binding.descriptionTextView))
        assertEquals("https://kids.example", text(kids.binding.urlTextView))
        assertEquals(View.GONE, kids.binding.facebookTextView.visibility)
        assertEquals("Mon - Sun, 11:00 - 21:00", text(kids.binding.workTimeTextView))
        assertEquals(2, kids.binding.photosRecyclerView.adapter!!.itemCount)
        // The two photo ids are the ones behind the two items of the photos list.
        assertEquals(listOf("kid-1", "kid-2"), kids.viewModel.kidInfo.value?.imageIds)
    }

    @Test
    fun aCardAddedByItsNumberIsBoundAndShown() {
        user = standIn.signIn()
        val kids = openKidsTab()
        // No card is bound yet, so there is no balance to wait for; the area's description shows
        // that the page has loaded.
        idleUntil { kids.binding.descriptionTextView.text.takeIf { it.isNotEmpty() } }
        // Without a bound card the page offers the scan-card layout.
        assertEquals(View.VISIBLE, kids.binding.scanCardLayout.visibility)

        kids.binding.addCardTextView.performClick()
        val sheet = idleUntil { shown<KidInputCardNumbersDialog>() }
        // sendButton is reached through the generated binding class rather than the binding's
        // declared type.
        val send = (sheet.binding as KidInputCardNumbersBindingImpl).sendButton
        send.performClick()
        // Sending with an empty number only sets the required-field error and keeps the sheet
        // open.
        assertEquals("Required field", sheet.binding.cardNumberTextInputLayout.error)

        sheet.binding.cardNumberTextInputEditText.setText("5000777")
        send.performClick()
        // Once the card is bound its 0 AMD balance shows, and the sheet has closed.
        assertEquals("0 AMD", idleUntil { kids.balanceShown() })
        assertNull(shown<KidInputCardNumbersDialog>())
        // The backend's list of the user's cards now holds the number that was typed.
        assertTrue(user.post("Payment/GetUserCards", "").toString().contains("\"CardNumber\":\"5000777\""))
    }

    @Test
    fun aScannedCardIsBound() {
        standIn.signIn()
        val kids = openKidsTab()

        (kids.binding as KidsFragmentBindingImpl).logoImageView.performClick()
        // The camera permission is granted so that the scanner can be started.
        AppStart.grantThroughDexter(Manifest.permission.CAMERA)
        val scan = idleUntil { shadowOf(home).nextStartedActivityForResult }
        assertEquals(BarCodeScannerActivity::class.java.name, scan.intent.component!!.className)

        // The scanned code comes back as the rawResult extra; the page binds it and shows its
        // balance.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("rawResult", "5000999900001111"))
        assertEquals("0 AMD", idleUntil { kids.balanceShown() })
    }

    @Test
    fun aDepositWithANewCardIsPaidOnTheCardPageAndTheBalanceUpdates() {
        val kids = kidsTabWithKidCard()

        // Nothing is paid before the fingerprint matches
        deposit(kids, "5000", confirm = false) { R.id.payWithNewCardRadioButton }
        // With confirm set to false the prompt is still open, and cancelling it only shows the
        // error toast.
        BiometricCallback(kids).onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled")
        assertEquals("Authentication error: Cancelled", ShadowToast.getTextOfLatestToast())
        // Nothing was started for result, so no card page opened before the fingerprint.
        assertNull(shadowOf(home).nextStartedActivityForResult)
        fingerprint(kids)
        val page = idleUntil { shadowOf(home).nextStartedActivityForResult }
        assertEquals(WebViewActivity::class.java.name, page.intent.component!!.className)
        // The card page served by the backend shows the deposited amount.
        assertTrue(URL(page.intent.getStringExtra("extra_web_url")!!).readText().contains("Amount: 5000 AMD"))

        answerCardPage("00", page)
        // The balance moves from 0 to 5,000 AMD once the page reports the payment as made.
        assertEquals("5,000 AMD", idleUntil { kids.balanceShown()?.takeIf { it != "0 AMD" } })
        // The new card was saved with the payment
        assertTrue(user.post("Payment/GetUserCards", "").toString().contains("\"CardType\":1"))
    }

    @Test
    fun aDeclinedCardPageShowsThePaymentErrorAndLeavesTheBalance() {
        val kids = kidsTabWithKidCard()

        deposit(kids, "5000") { R.id.payWithNewCardRadioButton }
        // Code 05 comes back as resultCode 2, a declined payment.
        answerCardPage("05")
        // Idles the main looper so the failure toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("The payment did not go through", ShadowToast.getTextOfLatestToast())
        // Read without waiting, since a declined payment leaves the balance at 0 AMD.
        assertEquals("0 AMD", kids.balanceShown())
    }

    @Test
    fun aSavedCardPaysAtOnceAndIdramOpensTheIdramApp() {
        val kids = kidsTabWithKidCard()
        // A first deposit on the card page saves the card
        deposit(kids, "1000") { R.id.payWithNewCardRadioButton }
        answerCardPage("00")
        // Waits until the first deposit of 1000 shows in the balance, so the second deposit starts
        // from a known sum.
        idleUntil { kids.balanceShown()?.takeIf { it == "1,000 AMD" } }

        // The saved card stands first in the sheet, by its first digits and brand
        deposit(kids, "2000") { sheet ->
            val saved = idleUntil { sheet.binding.paymentRadioGroup.getChildAt(0).takeIf { it.tag != null } } as TextView
            // The saved card's label shows its first digits, with the rest masked.
            assertEquals("4111  ****  ****  ****", saved.text.toString())
            // The saved card's own radio id is what deposit checks in the group.
            saved.id
        }
        // 1,000 plus 2,000 gives 3,000 AMD.
        assertEquals("3,000 AMD", idleUntil { kids.balanceShown()?.takeIf { it != "1,000 AMD" } })
        // No card page was started, so the saved card paid directly.
        assertNull(shadowOf(home).nextStartedActivityForResult)

        deposit(kids, "500") { R.id.idramRadioButton }
        val idram = idleUntil { shadowOf(home).nextStartedActivityForResult }.intent
        // Idram is opened by an intent whose data URI has the idramapp scheme and carries the
        // amount as a query parameter.
        assertEquals("idramapp", idram.data!!.scheme)
        assertEquals("500", idram.data!!.getQueryParameter("amount"))
        // A RESULT_OK with no data is enough for the balance to be reloaded: 3,000 plus 500 gives
        // 3,500 AMD.
        shadowOf(home).receiveResult(idram, Activity.RESULT_OK, null)
        assertEquals("3,500 AMD", idleUntil { kids.balanceShown()?.takeIf { it != "3,000 AMD" } })
    }

    @Test
    fun theDepositSheetAsksForAnAmountAndAWayToPayAndCountsTheBonus() {
        // Binds a club card to the user before the tab opens; the sheet reads its bonus balance.
        val kids = kidsTabWithKidCard { post("User/BindClubCard", """{"Qr":"7000000001","UserId":null,"Password":"1234"}""") }

        kids.binding.depositButton.performClick()
        val sheet = idleUntil { shown<KidsPaymentDialog>() }
        sheet.binding.payButton.performClick()
        // Paying with no amount sets an error on the amount field and goes no further.
        assertEquals("Enter an amount", sheet.binding.inputLayout.error)

        sheet.binding.inputEditText.setText("1000")
        sheet.binding.payButton.performClick()
        // With an amount but no payment way chosen, paying only shows a toast.
        assertEquals("Please choose a payment method", ShadowToast.getTextOfLatestToast())

        // A bonus of 1500 covers 1000: nothing is left to pay by card, and no card is saved
        assertEquals("Balance: 1,500", idleUntil { text(sheet.binding.bonusCardBalanceTextView).takeIf { it.isNotEmpty() } })
        // A bonus balance of 1,500 enables the switch.
        assertTrue(sheet.binding.useBonusCardSwitcher.isEnabled)
        sheet.binding.useBonusCardSwitcher.isChecked = true
        // The total is the amount minus the bonus, but never below zero: 1000 minus 1500 gives 0
        // AMD, and 2000 minus 1500 gives 500 AMD.
        assertEquals("0 AMD", text(sheet.binding.totalPriceValueTextView))
        // The amount typed while the bonus is on is counted with it
        sheet.binding.inputEditText.setText("2000")
        assertEquals("500 AMD", text(sheet.binding.totalPriceValueTextView))
        sheet.binding.inputEditText.setText("1000")
        // With the bonus on, paying goes on even though no payment way was chosen.
        sheet.binding.payButton.performClick()
        fingerprint(kids)
        val page = idleUntil { shadowOf(home).nextStartedActivityForResult }
        // The card page opens with a total of 0 AMD, the part the bonus did not cover.
        assertTrue(URL(page.intent.getStringExtra("extra_web_url")!!).readText().contains("Amount: 0 AMD"))
    }

    @Test
    fun aBonusBelow200CannotBeUsed() {
        // A newly issued club card is bound instead, whose bonus is below 200.
        val kids = kidsTabWithKidCard { post("User/GetNewClubCard", """{"FirstName":"Ani","LastName":"Petrosyan","Email":"ani@example.com","BirthDay":"1990-03-07","Password":"secret1","ConfirmPassword":"secret1","Sex":0}""") }

        kids.binding.depositButton.performClick()
        val sheet = idleUntil { shown<KidsPaymentDialog>() }
        // The below-need notice shows once the bonus balance has loaded, and from then on the
        // switch stays disabled.
        idleUntil { sheet.binding.amountLessThanNeedTextView.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(false, sheet.binding.useBonusCardSwitcher.isEnabled)
    }

    @Test
    fun theInfoSheetShowsTheTextAndOpensTheTerms() {
        // The info sheet needs no signed-in user, so the tab is opened directly.
        val kids = openKidsTab()
        kids.binding.infoImageView.performClick()
        val info = idleUntil { shown<KidsInfoDialog>() }
        assertTrue(text(info.binding.descriptionTextView).startsWith("Մանկական աշխարհը"))

        info.binding.kidsTermsAndConditionTextView.performClick()
        // The kids tab is selected, so this is the controller that the info sheet navigates with.
        val controller = home.currentNavController!!.value!!
        idleUntil { controller.currentDestination?.takeIf { it.id == R.id.termsAndConditionFragment } }
        // The terms screen gets its page address as the url argument of its back stack entry.
        assertEquals("https://terms.plaza.example/Kid/am/", controller.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}
