/*
 * Checks HomeActivity's bottom navigation, with each tab holding its own navigation graph. The
 * selected tab's NavController is read from the activity's currentNavController, and each graph's
 * id doubles as its menu item id, so selecting an item by graph id switches tabs. The tests cover
 * the start screen of each tab, back returning to the home tab, and a launch intent with the
 * isNotification extra opening the profile tab's notifications.
 */
package com.weltatra.view.features.home

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.AppStart
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.view.features.home.HomeTabs.startHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Each test gets its own backend from this rule, which the tabs' screens load from.
     */
    @get:Rule
    val standIn = StandInBackend()

    // The selected tab's controller, as HomeActivity hands it to the screens: its graph id and the
    // destination it shows
    private fun shownTab(home: HomeActivity): Pair<Int, Int> {
        // Both the LiveData and its value must be set once the home screen has started; either !!
        // fails the test otherwise.
        val controller = home.currentNavController!!.value!!
        return controller.graph.id to controller.currentDestination!!.id
    }

    @Test
    fun theFiveTabsEachShowTheirStartScreen() {
        val home = startHome()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        // The menu titles are checked in order, which is also the order of the tabs on the bar.
        assertEquals(listOf("Home", "Shops", "Cinema", "Kids", "Profile"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(R.id.home_main_nav_graph_xml to R.id.homeFragment, shownTab(home))

        // The list ends on the home tab, so the loop also checks that coming back to a tab shows
        // its start screen.
        val starts = listOf(
            R.id.shops_main_nav_graph_xml to R.id.shopsFragment,
            R.id.cylerix_main_nav_graph_xml to R.id.cylerixFragment,
            R.id.kids_main_nav_graph_xml to R.id.kidsFragment,
            R.id.profile_main_nav_graph_xml to R.id.accountFragment,
            R.id.home_main_nav_graph_xml to R.id.homeFragment,
        )
        for (tab in starts) {
            tabs.selectedItemId = tab.first
            // The block is always true, so this only lets the tab switch settle before its
            // controller is read.
            AppStart.idleUntil { true }
            assertEquals(tab, shownTab(home))
        }
    }

    @Test
    fun backFromAnotherTabReturnsToTheHomeTab() {
        val home = startHome()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        tabs.selectedItemId = R.id.cylerix_main_nav_graph_xml
        AppStart.idleUntil { true }

        // With a tab other than home selected, back switches to the home tab instead of leaving
        // the activity.
        home.onBackPressed()
        AppStart.idleUntil { true }

        assertEquals(R.id.home_main_nav_graph_xml, tabs.selectedItemId)
        assertEquals(R.id.home_main_nav_graph_xml to R.id.homeFragment, shownTab(home))
    }

    @Test
    fun startedFromAPushMessageItOpensTheNotificationsInTheProfileTab() {
        // Only the isNotification extra is set; startHome adds the HomeActivity class to the
        // intent.
        val home = startHome(Intent().putExtra("isNotification", true))
        AppStart.idleUntil { true }

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        assertEquals(R.id.profile_main_nav_graph_xml, tabs.selectedItemId)
        assertEquals(R.id.profile_main_nav_graph_xml to R.id.notificationsFragment, shownTab(home))
    }
}
