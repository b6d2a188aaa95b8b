/*
 * Covers what the bonus card screen shows and what its buttons do, with and without a signed-in
 * user. Tests that sign in use signInWithCard, so the card and its points exist before the screen
 * opens. The service rows load later and are awaited until there are three. Spending is checked in
 * both the dialogs and the backend's balance, and navigation is read from the home activity's
 * current nav controller.
 */
package com.weltatra.view.features.bonus

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.weltatra.AppStart.grantThroughDexter
import com.weltatra.AppStart.idleUntil
import com.weltatra.R
import com.weltatra.view.features.authentication.AuthenticationActivity
import com.weltatra.view.features.home.HomeTabs.find
import com.weltatra.view.features.home.HomeTabs.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The bonus card screen: the card, the club services and their dialogs, the info sheet, sign-in first. */
@RunWith(RobolectricTestRunner::class)
class BonusCardScreenTest : BonusCardHost() {

    @Test
    fun theCardShowsItsNumberQrAndBalanceOnBothFacesAndTheClubServices() {
        signInWithCard()
        val card = openBonusCard()
        assertEquals("1,500 AMD", card.balanceShown())
        assertEquals("1,500 AMD", text(card.requireView(), R.id.backBonusTextView))
        assertEquals("7000000001", card.cardNumberShown())
        // The scan layout is hidden once a card is bound.
        assertEquals(View.GONE, card.binding.scanCardLayout.visibility)
        // This waits until the QR image has a drawable, which appears only after the card data
        // loads.
        idleUntil { card.requireView().find<ImageView>(R.id.qrCodeImageView).drawable }
        // Without a language chosen the back is the Armenian one
        assertEquals(R.drawable.bonus_card_back_hy, shadowOf(card.requireView().find<ImageView>(R.id.backBonusImageView).drawable).createdFromResId)

        val rows = idleUntil { card.binding.availableServicesLayout.takeIf { it.childCount == 3 } }
        // The rows keep the backend's order, and their titles are compared exactly.
        assertEquals(listOf("Անվճար սուրճ", "Ավտոլվացում", "Ակումբի մասին"), (0..2).map { text(rows.getChildAt(it), R.id.titleTextView) })
        // With 1500 points the first two services can be used and the third cannot.
        assertEquals(listOf(true, true, false), (0..2).map { rows.getChildAt(it).find<View>(R.id.useBonusButton).isEnabled })

        // The refresh icon turns the card over to its back
        card.requireView().find<View>(R.id.refreshFrontImageView).performClick()
        // Moving the main looper clock on by one second lets the flip finish before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, (card.requireView().find<View>(R.id.backBonusTextView).parent as View).visibility)
    }

    @Test
    fun usingAServicePaysItsPointsAndTheSuccessLinkOpensTheTransactionHistory() {
        val user = signInWithCard()
        val card = openBonusCard()
        card.balanceShown()
        val rows = idleUntil { card.binding.availableServicesLayout.takeIf { it.childCount == 3 } }
        rows.getChildAt(0).find<View>(R.id.useBonusButton).performClick()
        // The use dialog shows the balance next to the price, which is 300 for the first service.
        val use = latestDialog()
        assertEquals("1,500 AMD", text(use.window!!.decorView, R.id.bonusValueTextView))
        assertEquals("300 AMD", text(use.window!!.decorView, R.id.priceValueTextView))

        use.findViewById<View>(R.id.useBonusButton).performClick()
        val success = latestDialog(use)
        assertEquals("Անվճար սուրճ", text(success.window!!.decorView, R.id.descriptionTextView))
        // The backend balance is 1500 - 300 = 1200 after the spend.
        assertEquals(1200, user.data("User/GetClubCardBalance").get("Point").asInt)

        success.findViewById<View>(R.id.transactionHistoryTextView).performClick()
        val account = home.currentNavController!!.value!!
        // The link switches to the account tab's graph and opens the transaction history there.
        idleUntil { account.currentDestination?.takeIf { it.id == R.id.transactionHistoryFragment } }
        assertEquals(R.id.profile_main_nav_graph_xml, account.graph.id)
    }

    @Test
    fun anInfoOnlyServiceIsComingSoonAndAServiceAboveTheBalanceShowsTheError() {
        val user = signInWithCard()
        // A service is spent on the backend before the screen opens, which leaves the 500 checked
        // below.
        user.post("User/UseClubService", """{"ServiceId":"cs2"}""")
        val card = openBonusCard()
        assertEquals("500 AMD", card.balanceShown())
        val rows = idleUntil { card.binding.availableServicesLayout.takeIf { it.childCount == 3 } }

        // The third row's dialog carries the coming-soon text, and ok closes it.
        rows.getChildAt(2).find<View>(R.id.useBonusButton).performClick()
        val soon = latestDialog()
        assertTrue(soon.allText().contains("Հավաքեք միավորներ"))
        soon.findViewById<View>(R.id.okButton).performClick()
        assertFalse(soon.isShowing)

        // The car wash costs 1000: its button and the sheet's are off, and a tap shows the error
        rows.getChildAt(1).find<View>(R.id.useBonusButton).also { assertFalse(it.isEnabled) }.performClick()
        // This waits for a dialog other than the one just closed.
        val use = latestDialog(soon)
        val spend = use.findViewById<View>(R.id.useBonusButton)
        assertFalse(spend.isEnabled)
        // A tap on the disabled button still leads to the not-enough-points dialog, and nothing is
        // spent: 500 remains.
        spend.performClick()
        assertTrue(latestDialog(use).allText().contains(card.getString(R.string.bonus_card_not_enough)))
        assertEquals(500, user.data("User/GetClubCardBalance").get("Point").asInt)
    }

    @Test
    fun theInfoSheetShowsItsTextAndOpensTheTerms() {
        // The info sheet opens without any sign-in.
        val card = openBonusCard()
        card.binding.frontImage.performClick()
        val info = shown<BonusCardInfoDialog>(R.id.bonusCardInfoDialog)
        assertTrue(info.binding.descriptionTextView.text.startsWith("Բոնուսային քարտով"))

        info.binding.termsTextView.performClick()
        val controller = home.currentNavController!!.value!!
        idleUntil { controller.currentDestination?.takeIf { it.id == R.id.termsAndConditionFragment } }
        // The terms link passes its address to the terms destination as the url argument.
        assertEquals("https://terms.shopping-center.example/BonuseCard/am/", controller.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun withoutATokenTheScanLayoutShowsAndEachActionAsksToSignIn() {
        val card = openBonusCard()
        // Waiting for the service rows makes sure the screen has finished loading before
        // visibility is checked.
        idleUntil { card.binding.availableServicesLayout.takeIf { it.childCount == 3 } }
        assertEquals(View.VISIBLE, card.binding.scanCardLayout.visibility)
        assertEquals(View.GONE, card.binding.flipView.visibility)

        card.binding.titleText.performClick()
        card.binding.getYourBonusCardButton.performClick()
        card.binding.ticketPhotoImageView.performClick()
        card.binding.backImage.performClick()
        // The back image acts only once the camera permission is granted.
        grantThroughDexter(Manifest.permission.CAMERA)
        // Four taps start AuthenticationActivity four times, read in order from the
        // started-activity queue. The card screen remains the current destination.
        repeat(4) { assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className) }
        assertEquals(R.id.bonusCardFragment, home.currentNavController!!.value!!.currentDestination!!.id)
    }
}
