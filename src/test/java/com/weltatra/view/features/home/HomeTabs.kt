/*
 * Helpers that the home tests share: starting HomeActivity and reaching what its selected tab
 * shows. The selected tab is found as the activity's primary navigation fragment, a
 * NavHostFragment whose controller gives the current destination and whose child fragments give
 * the top screen. at, item and count are built for idleUntil: each returns null until the view or
 * data exists, so callers wait rather than read a half-built screen.
 */
package com.weltatra.view.features.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.islamkhsh.CardSliderViewPager
import com.weltatra.AppStart
import com.weltatra.AppStart.idleUntil
import org.robolectric.RuntimeEnvironment

// The home screen as the launcher's splash hands on to it, and what its tabs show
object HomeTabs {

    // The home screen, started as the splash starts it, with the extras of [intent]
    fun startHome(intent: Intent = Intent()): HomeActivity =
        AppStart.start(intent.setClass(RuntimeEnvironment.getApplication(), HomeActivity::class.java)) as HomeActivity

    /**
     * The cast fails if the primary navigation fragment is not a NavHostFragment, that is, if no
     * tab host has been made primary yet.
     */
    fun nav(home: AppCompatActivity): NavController =
        (home.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    // The screen or dialog on top of the shown tab
    fun top(home: AppCompatActivity): Fragment =
        (home.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last()

    // Waits until the shown tab is at [destination] and returns its screen's view
    fun at(home: AppCompatActivity, destination: Int): View = idleUntil {
        // Both checks are needed: the destination id can change before the new fragment's view
        // exists, and a non-null view of the wrong screen must not be returned.
        top(home).takeIf { nav(home).currentDestination?.id == destination }?.view
    }

    // The item view of a list or slider at [position], scrolled to and laid out
    fun item(list: View, position: Int): View {
        // A CardSliderViewPager wraps a ViewPager2 as its first child, which in turn holds its
        // RecyclerView as its first child, so sliders are unwrapped down to the RecyclerView.
        val recycler = when (list) {
            is CardSliderViewPager -> (list.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
            is ViewPager2 -> list.getChildAt(0) as RecyclerView
            else -> list as RecyclerView
        }
        // Scrolls only when the holder is not laid out yet, since a holder already on screen needs
        // no scrolling.
        if (recycler.findViewHolderForAdapterPosition(position) == null) recycler.scrollToPosition(position)
        // Waits until a layout pass has bound the holder at that adapter position.
        return idleUntil { recycler.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /**
     * Null while no adapter is set, so idleUntil { count(...) } waits for the data to arrive.
     */
    fun count(list: View): Int? = when (list) {
        is CardSliderViewPager -> list.adapter?.itemCount
        else -> (list as RecyclerView).adapter?.itemCount
    }

    /**
     * Fails the test at once, through !!, when the id is not in this view's tree.
     */
    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun text(view: View, id: Int) = view.find<TextView>(id).text.toString()
}
