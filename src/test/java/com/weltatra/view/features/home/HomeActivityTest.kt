package com.weltatra.view.features.home

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.AppStart
import com.weltatra.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Lift at integration: SplashActivity, HomeActivity, the Koin modules and the tabs' start
// screens are not in the build yet.
@Ignore("needs the splash and home screens, the Koin modules and the tab screens in the build")
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty("api.base.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    private fun startHome(intent: Intent = Intent()): AppCompatActivity = AppStart.start(
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.weltatra.view.features.home.HomeActivity")
    ) as AppCompatActivity

    // The tab whose host is shown: its graph id and the destination it shows
    private fun shownTab(home: AppCompatActivity): Pair<Int, Int> {
        val host = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return host.navController.graph.id to host.navController.currentDestination!!.id
    }

    @Test
    fun theFiveTabsEachShowTheirStartScreen() {
        val home = startHome()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        assertEquals(listOf("Home", "Shops", "Cinema", "Kids", "Profile"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(R.id.home_main_nav_graph_xml to R.id.homeFragment, shownTab(home))

        val starts = listOf(
            R.id.shops_main_nav_graph_xml to R.id.shopsFragment,
            R.id.cylerix_main_nav_graph_xml to R.id.cylerixFragment,
            R.id.kids_main_nav_graph_xml to R.id.kidsFragment,
            R.id.profile_main_nav_graph_xml to R.id.accountFragment,
            R.id.home_main_nav_graph_xml to R.id.homeFragment,
        )
        for (tab in starts) {
            tabs.selectedItemId = tab.first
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

        home.onBackPressed()
        AppStart.idleUntil { true }

        assertEquals(R.id.home_main_nav_graph_xml, tabs.selectedItemId)
        assertEquals(R.id.home_main_nav_graph_xml to R.id.homeFragment, shownTab(home))
    }

    @Test
    fun startedFromAPushMessageItOpensTheNotificationsInTheProfileTab() {
        val home = startHome(Intent().putExtra("isNotification", true))
        AppStart.idleUntil { true }

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        assertEquals(R.id.profile_main_nav_graph_xml, tabs.selectedItemId)
        assertEquals(R.id.profile_main_nav_graph_xml to R.id.notificationsFragment, shownTab(home))
    }
}
