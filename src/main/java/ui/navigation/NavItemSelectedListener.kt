package ui.navigation

import android.util.SparseArray
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.util.navigation.DispatchInsetsNavHostFragment
import kotlin.jvm.internal.Ref
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val itemIdToTag: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String>,
    private val defaultTag: String,
    private val isDefaultSelected: Ref.BooleanRef,
    private val navState: MutableLiveData<NavController>
): BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // When the state is already saved, the selection is refused and no state changes.
        if (fragmentManager.isStateSaved) {
            return false
        }

        val newlySelectedItemTag = itemIdToTag[item.itemId]
        // Reselecting the current tab returns false and runs no transaction.
        if (selectedTag.element == newlySelectedItemTag) {
            return false
        }

        fragmentManager.popBackStack(defaultTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val selectedFragment: DispatchInsetsNavHostFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as DispatchInsetsNavHostFragment
        // Selecting the default tab commits no transaction; only the stored selection and navState
        // are updated.
        if (defaultTag != newlySelectedItemTag) {
            // Transaction for a non-default tab; it is added to the back stack under the default tag.
            fragmentManager.beginTransaction().run {
                attach(selectedFragment)
                setPrimaryNavigationFragment(selectedFragment)
                for (i in 0 until itemIdToTag.size()) {
                    val itemId = itemIdToTag.keyAt(i)
                    val tag = itemIdToTag.valueAt(i)
                    if (tag != newlySelectedItemTag) {
                        val fragment = fragmentManager.findFragmentByTag(defaultTag)
                        detach(fragment!!)
                    }
                }
                addToBackStack(defaultTag)
                setReorderingAllowed(true)
                commit()
            }
            // The callers navigate on the new tab at once: its host must be attached by then.
            fragmentManager.executePendingTransactions()
        }

        // Remember the new selection and publish it.
        selectedTag.element = newlySelectedItemTag
        // This flag is true only while the default tag is selected.
        isDefaultSelected.element = newlySelectedItemTag == defaultTag
        // navState receives the value from the selected fragment on every accepted change,
        // including a change to the default tab.
        navState.setValue(selectedFragment.navController)

        return true
    }
}
