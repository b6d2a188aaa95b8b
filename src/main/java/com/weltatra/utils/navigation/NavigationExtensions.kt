/*
 * Builds per-tab navigation for a BottomNavigationView. Each graph gets a host fragment under a
 * tag based on its position, and only the selected tab's host stays attached. A tag map and two
 * mutable boxes are shared with NavItemSelectedListener and a back-stack listener. Every fragment
 * change uses commitNow, so each later step sees the earlier ones applied. setupDeepLinks relies
 * on the hosts that the main loop has already created.
 */
package com.weltatra.utils.navigation

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.util.navigation.DispatchInsetsNavHostFragment
import kotlin.jvm.internal.Ref
import ui.navigation.NavItemSelectedListener

/**
 * Gives each tab of the bottom navigation its own navigation host and back stack: one
 * [DispatchInsetsNavHostFragment] per graph in [navGraphIds], found again by tag after a
 * recreation, in the container [containerId]. Each graph's id must be its menu item's id. The first
 * graph's tab stays at the bottom of the back stack, so Back from another tab returns to it.
 *
 * Returns the controller of the selected tab, updated as the selection changes.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {

    // Graph id (= menu item id) to the tag of its host fragment
    val graphIdToTagMap = SparseArray<String>()
    // Starts without a value. It gets one in the loop only if some graph's id equals
    // selectedItemId, and it is also handed to NavItemSelectedListener.
    val selectedNavController = MutableLiveData<NavController>()

    // Stays 0 if navGraphIds is empty. In that case firstFragmentTag below is null, because
    // SparseArray returns null for a key it doesn't hold.
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)

        // This is the graph's own id, not navGraphId. navGraphId names the navigation resource,
        // while graph.id is the id the menu item has to share.
        val graphId = navHostFragment.navController.graph.id

        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        graphIdToTagMap.put(graphId, fragmentTag)

        // Only the selected tab's host stays attached.
        if (this.selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            // Only the first tab's host becomes the primary navigation fragment, so system Back
            // goes to its controller. Any other selected tab is attached without that flag.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    val selectedItemTag = Ref.ObjectRef<String>()
    // Example: with three graphs and the second one selected, selectedItemTag is
    // "bottomNavigation#1", firstFragmentTag is "bottomNavigation#0" and isOnFirstFragment is
    // false.
    selectedItemTag.element = graphIdToTagMap[this.selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    // These are Ref boxes rather than locals because their element is shared by reference with
    // NavItemSelectedListener and read by the back-stack lambda below. A change made through one
    // is therefore seen by the other.
    val isOnFirstFragment = Ref.BooleanRef()
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

    setOnNavigationItemSelectedListener(
        NavItemSelectedListener(
            fragmentManager,
            graphIdToTagMap,
            selectedItemTag,
            firstFragmentTag,
            isOnFirstFragment,
            selectedNavController
        )
    )

    // Runs after the loop, so every host already exists and obtainNavHostFragment finds it by tag
    // instead of adding another.
    setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    fragmentManager.addOnBackStackChangedListener {
        // Back from another tab has popped the first tab's entry: show the first tab as selected.
        if (!isOnFirstFragment.element && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            // Setting selectedItemId selects the menu item the way a tap would, so the
            // item-selected listener set above runs for it too.
            this.selectedItemId = firstFragmentGraphId
        }

        // A controller left without a destination after Back starts its graph again.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

// A deep link in the start intent opens the tab whose graph handles it.
private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    // Every graph is offered the intent, and each one that handles it moves the selection. When
    // several graphs handle it, the last one in navGraphIds wins.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        // handleDeepLink is evaluated first, so it runs for every graph, including the one already
        // selected.
        if (navHostFragment.navController.handleDeepLink(intent)
            && selectedItemId != navHostFragment.navController.graph.id
        ) {
            this.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    // The host is detached, not removed: the fragment and its controller stay in the fragment
    // manager, and a later attach shows it again.
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

// The tab's host fragment: the one kept by the fragment manager, or a new one added now.
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): DispatchInsetsNavHostFragment {
    // Null means no fragment has this tag yet; a fragment of another type under the tag makes the
    // cast throw ClassCastException. A kept host is returned as it is, whatever navGraphId is now.
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as DispatchInsetsNavHostFragment?
    existingFragment?.let { return it }

    val navHostFragment = DispatchInsetsNavHostFragment()
    // NavHostFragment.create is used only for its arguments, which carry the graph id, so the
    // subclass instance loads the same graph.
    navHostFragment.arguments = NavHostFragment.create(navGraphId).arguments
    // Added without addToBackStack, so creating a host is not itself a Back step. commitNow makes
    // the host findable by tag at once.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * True when any back-stack entry's name equals backStackName; an empty back stack gives false.
 */
private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    val backStackCount = backStackEntryCount
    for (index in 0 until backStackCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * The tag depends only on position: index 1 gives "bottomNavigation#1". After a recreation, the
 * host kept under that tag is reused for whichever graph is now at that index.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
