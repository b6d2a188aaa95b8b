/*
 * Drives the home screen's cinema tab in a Robolectric test. Its activity is started once per host
 * and switched to the cinema graph, and its methods perform a user's steps and wait for the app's
 * answers. Almost every step goes through waitFor, which keeps running the main looper while its
 * check throws or gives null. Checks may therefore use !!, first or casts that fail until the
 * screen is ready. signIn must come before anything that reads user, and the booking steps build
 * on each other: openHall, then buy, then openPayment, payDialog and pay.
 */
package com.weltatra.view.features.cylerix

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.cylerix.navigation.CylerixBiometricCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.AppStart
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.StandInSession
import com.weltatra.view.features.home.HomeActivity
import com.weltatra.view.features.home.HomeTabs
import org.junit.Rule
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home screen's cinema tab on the app's own Koin, against the test's stand-in, and its user's steps. */
class CinemaTestHost(private val standIn: StandInBackend) {
    /**
     * Selecting the cinema item and waiting until the nav graph id matches means every method
     * starts with the cinema graph in place.
     */
    val activity: HomeActivity = HomeTabs.startHome().also {
        it.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cylerix_main_nav_graph_xml
        AppStart.idleUntil<Any> { HomeTabs.nav(it).graph.takeIf { graph -> graph.id == R.id.cylerix_main_nav_graph_xml } }
    }
    val navController: NavController get() = HomeTabs.nav(activity)
    /**
     * Set only by signIn; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var user: StandInSession

    /** Signs the app in as a new user of the stand-in. */
    fun signIn(): StandInSession = standIn.signIn().also { user = it }

    /** Runs the main looper until check gives a value (the stand-in answers on other threads). */
    fun <T> waitFor(check: () -> T?): T = AppStart.idleUntil { runCatching(check).getOrNull() }

    /** The screen or dialog of type T that the tab shows. */
    inline fun <reified T : Fragment> shown(): T = waitFor {
        // first throws until a resumed fragment of type T exists, and waitFor turns that into
        // another try.
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<T>().first { it.isResumed }
    }

    fun <T : View> view(id: Int): T = waitFor { activity.findViewById<T>(id) }

    fun tap(view: View) {
        // Down and up share one timestamp and the point (1, 1), so the view's touch handling sees
        // a single tap.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** The first top movie's session of today at index session: its hall, once it has opened (its intro takes seconds). */
    fun openHall(session: Int = 0) {
        waitFor { activity.findViewById<RecyclerView>(R.id.topMoviesRecyclerView).getChildAt(0) }.performClick()
        val pages = waitFor { activity.findViewById<RecyclerView>(R.id.sessionRecyclerView).takeIf { it.childCount > 0 } }
        tap(waitFor { pages.getChildAt(0).findViewById<RecyclerView>(R.id.sessionsRecyclerView).getChildAt(session) })
        // The seats are enabled in the layout itself: the hall's price shows once its data is in
        waitFor { view<TextView>(R.id.pricePerTicketTextView).takeIf { it.text.isNotEmpty() } }
        // Advancing the looper by 5 seconds lets the hall's intro finish before any seat is used.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
    }

    fun seat(tag: String): CheckBox =
        waitFor { activity.findViewById<View>(R.id.seatsLayout).findViewWithTag<CheckBox>(tag).takeIf { it.isEnabled } }

    /** Chooses the seats in the hall of openHall and buys them: the concessions come next. */
    fun buy(vararg seats: String): RecyclerView {
        openHall()
        seats.forEach { seat(it).isChecked = true }
        view<View>(R.id.actionsLayout).performClick()
        // More than one child marks the concessions list as loaded.
        return waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount > 1 } }
    }

    /** The order's payment screen, once its ticket rows are shown. */
    fun payment(tickets: Int): CylerixPaymentFragment =
        shown<CylerixPaymentFragment>().takeIf { it.orderDetails != null && it.binding.linearLayout.childCount == tickets }!!

    /** Books the seats the way the app does and opens the payment screen, without concessions. */
    fun openPayment(vararg seats: String): CylerixPaymentFragment {
        buy(*seats)
        view<View>(R.id.continueButton).performClick()
        return waitFor { payment(seats.size) }
    }

    /** The payment screen of the order that the user booked on the stand-in (seat columns of row 3). */
    fun openPayment(columns: List<Int>, food: String = "[]"): CylerixPaymentFragment {
        // An empty columns list posts no tickets, so only concessions are ordered. Columns 5 and 6
        // would become two seat objects in row 3, joined by ", ".
        if (columns.isNotEmpty()) user.post("Cylerix/AddTickets", """{"SessionId":"ss1","SelectedSeats":[${
            columns.joinToString { """{"AreaNumber":1,"AreaCategoryCode":"0000000001","RowIndex":3,"ColumnIndex":$it,"TicketTypeCode":"0001"}""" }}]}""")
        // Concessions are always posted, with an empty array by default.
        user.post("Cylerix/AddConcessionItems", """{"ConcessionItems":$food}""")
        // Navigating straight to the payment destination skips the hall and concessions screens.
        navController.navigate(R.id.cylerixPaymentFragment)
        return waitFor { payment(columns.size) }
    }

    /** The payment dialog that the screen's pay row opens. */
    fun payDialog(): CylerixPaymentDialog {
        view<View>(R.id.payLayout).performClick()
        return shown()
    }

    /** Pays in the dialog with the way chosen (a radio button's id, or none), then the fingerprint. */
    fun pay(dialog: CylerixPaymentDialog, way: Int? = null) {
        // A null way leaves the radio group as it is, for orders that need no chosen method.
        way?.let { dialog.binding.paymentRadioGroup.check(it) }
        dialog.binding.payButton.performClick()
        // The biometric step is completed on the payment screen that is then shown.
        fingerprint(shown())
    }

    /** What the biometric prompt reports when the fingerprint matches (Robolectric's device has one). */
    fun fingerprint(payment: CylerixPaymentFragment) {
        // Calls the callback directly instead of showing a prompt. waitFor then returns at its
        // first check, since Unit is never null.
        CylerixBiometricCallback(payment).onAuthenticationSucceeded(AppStart.fingerprintMatched())
        waitFor { Unit }
    }

    /** The success dialog, once the order's QR image has loaded. */
    fun successDialog(): Dialog =
        waitFor { ShadowDialog.getLatestDialog().takeIf { it.findViewById<android.widget.ImageView>(R.id.qrImageView).drawable != null } }

    fun answerCardPage(url: String, code: String): String = standIn.answerCardPage(url, code)
}

/** A cinema test: the stand-in for the test, and the cinema tab on it, opened on first use. */
abstract class CinemaTabTest {
    @get:Rule
    val standIn = StandInBackend()
    val host by lazy { CinemaTestHost(standIn) }

    fun text(view: View) = (view as TextView).text.toString()
}
