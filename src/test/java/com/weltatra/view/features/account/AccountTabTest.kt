/*
 * Base for the account-tab tests: a StandInBackend rule, a user signed in before every test, and
 * helpers for the home screen. The helpers start HomeActivity, switch to the account tab, and wait
 * for fragments or list rows. Tests call startHome or openAccountTab before touching activity,
 * since it stays unset until then. The controller kept from that start is torn down after each
 * test.
 */
package com.weltatra.view.features.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.R
import com.weltatra.net.model.features.account.AccountSettingsEnum
import com.weltatra.StandInBackend
import com.weltatra.StandInSession
import org.junit.Rule
import com.weltatra.StandInSession.Companion.waitUntil
import com.weltatra.view.features.home.HomeActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The account tab against the stand-in backend: a signed-in user of the stand-in, the home screen
 * started as the app starts it, its account tab selected.
 */
abstract class AccountTabTest {
    @get:Rule
    val standIn = StandInBackend()
    protected val backend: Backend get() = standIn.backend
    /**
     * Set in signIn, which JUnit runs inside the rule, so the backend already exists by then.
     */
    protected lateinit var user: StandInSession
    protected lateinit var activity: HomeActivity
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun signIn() {
        user = standIn.signIn()
    }

    @After
    fun closeHome() {
        // Null when a test never started the home screen, and then nothing is torn down.
        controller?.pause()?.stop()?.destroy()
    }

    /** Starts the home screen as the app starts it, with intent if given. */
    protected fun startHome(intent: Intent? = null) {
        // setup() takes the activity through create, start and resume and makes it visible.
        // waitUntil then lets the first loads run.
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent).also { controller = it }.setup().get()
        waitUntil { true }
    }

    /** Starts the home screen and selects the account tab; returns the account screen once shown. */
    protected fun openAccountTab(): AccountFragment {
        startHome()
        return selectAccountTab()
    }

    /** Selects the account tab of the home screen; returns the account screen once shown. */
    protected fun selectAccountTab(): AccountFragment {
        // Setting the selected item reproduces a tap on the account tab of the bottom navigation.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.profile_main_nav_graph_xml
        return shown()
    }

    /** The fragment of type T that the screen shows now. */
    protected inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        // Searches again on every wait round, until the fragment exists and has built its view.
        waitUntil {
            found = find(activity.supportFragmentManager, T::class.java)
            found?.view != null
        }
        return found!!
    }

    protected fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        // Newest fragments come first, and the search descends into each added fragment's
        // children, so the most recently added match is returned.
        for (fragment in manager.fragments.reversed()) {
            if (type.isInstance(fragment) && fragment.isAdded && !fragment.isDetached) return type.cast(fragment)
            if (fragment.isAdded) find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    protected fun textOf(view: View?, id: Int) = view?.findViewById<TextView>(id)?.text?.toString()

    /** Taps the settings row of item, once the list shows it. */
    protected fun AccountFragment.tapSetting(item: AccountSettingsEnum) {
        var row: View? = null
        waitUntil {
            // The row's adapter position is the enum's ordinal, so the settings list must keep the
            // order of AccountSettingsEnum.
            row = binding.secondaryRecyclerView.findViewHolderForAdapterPosition(item.ordinal)?.itemView
            row != null
        }
        row!!.performClick()
    }

    protected fun RecyclerView.rowAt(position: Int): View {
        var row: View? = null
        waitUntil {
            // A view holder exists only once its row is laid out, so this waits until it is.
            row = findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }
}
