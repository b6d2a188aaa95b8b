/*
 * Base class for the bonus tests. Each test gets a fresh backend through the rule, starts the home
 * screen, taps the bonus image and waits to reach the card fragment. openBonusCard sets home, so
 * shown and the tests' activity checks need it to have run first. The balance and number readers
 * poll, because the card fills in after its backend calls return.
 */
package com.weltatra.view.features.bonus

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import app.common2.Prefs
import com.weltatra.AppStart.idleUntil
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.StandInSession
import com.weltatra.view.features.home.HomeActivity
import com.weltatra.view.features.home.HomeTabs
import com.weltatra.view.features.home.HomeTabs.at
import com.weltatra.view.features.home.HomeTabs.find
import com.weltatra.view.features.home.HomeTabs.text
import com.weltatra.view.features.home.HomeTabs.top
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The bonus card as the home page opens it, against the stand-in backend. */
abstract class BonusCardHost {
    @get:Rule
    val standIn = StandInBackend()

    /**
     * openBonusCard assigns this, and helpers and tests read it afterwards.
     */
    lateinit var home: HomeActivity
    val app get() = RuntimeEnvironment.getApplication()

    /** Signs in with the seed's club card 7000000001 (1500 points) bound, the cards stored as the account tab stores them. */
    fun signInWithCard(): StandInSession = standIn.signIn().also {
        // The card is bound only on the backend. storeCards then copies the resulting list into
        // pref_user_cards, so the app starts with it.
        it.post("User/BindClubCard", """{"Qr":"7000000001","Password":"1234"}""")
        storeCards(it)
    }

    /**
     * The Data array is stored as JSON text.
     */
    private fun storeCards(session: StandInSession) =
        Prefs.putValue("pref_user_cards", session.post("Payment/GetUserCards", "\"\"").get("Data").toString())

    fun openBonusCard(): BonusCardFragment {
        home = HomeTabs.startHome() as HomeActivity
        at(home, R.id.homeFragment).find<View>(R.id.bonusImageView).performClick()
        return shown(R.id.bonusCardFragment)
    }

    /** The screen or sheet of the home tab once it is at [destination]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(destination: Int): T {
        // at waits for the destination, and top then returns the visible fragment with an
        // unchecked cast, so a wrong T fails only where the result is used.
        at(home, destination)
        return top(home) as T
    }

    /**
     * Empty text counts as not loaded yet, so polling goes on.
     */
    fun BonusCardFragment.balanceShown() = idleUntil { text(requireView(), R.id.frontBonusTextView).takeIf { it.isNotEmpty() } }

    /**
     * This is null while the flip view is hidden, so idleUntil keeps waiting until the card face
     * is shown.
     */
    fun BonusCardFragment.cardNumberShown() =
        text(requireView(), R.id.cardNumberTextView).takeIf { binding.flipView.visibility == View.VISIBLE }

    /** The dialog shown last, once it differs from [other]. */
    fun latestDialog(other: Dialog? = null): Dialog = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== other } }

    fun Dialog.allText(): String = shadowOf(window!!.decorView).innerText()
}
