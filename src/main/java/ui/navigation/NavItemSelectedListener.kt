package ui.navigation

import android.util.SparseArray
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.util.navigation.DispatchInsetsNavHostFragment
import kotlin.jvm.internal.Ref
import n.n.b.z_2
import n.q.q_2

class NavItemSelectedListener(
    private val fragmentManager: z_2,
    private val itemIdToTag: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String>,
    private val defaultTag: String,
    private val isDefaultSelected: Ref.BooleanRef,
    private val navState: q_2<Any?>
): BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // When S() reports true, the selection is refused and no state changes.
        if (fragmentManager.S()) {
            return false
        }

        val newlySelectedItemTag = itemIdToTag[item.itemId]
        // Reselecting the current tab returns false and runs no transaction.
        if (selectedTag.element == newlySelectedItemTag) {
            return false
        }

        fragmentManager.W(defaultTag, 1)

        val selectedFragment: DispatchInsetsNavHostFragment = fragmentManager.I(newlySelectedItemTag) as DispatchInsetsNavHostFragment
        // Selecting the default tab commits no transaction; only the stored selection and navState
        // are updated.
        if (defaultTag != newlySelectedItemTag) {
            // Transaction for a non-default tab; it is added to the back stack under the default tag.
            n.n.b.a(fragmentManager).run {
                t(selectedFragment)
                h(selectedFragment)
                for (i in 0 until itemIdToTag.size()) {
                    val itemId = itemIdToTag.keyAt(i)
                    val tag = itemIdToTag.valueAt(i)
                    if (tag != newlySelectedItemTag) {
                        val fragment = fragmentManager.I(defaultTag)
                        g(fragment!!)
                    }
                }
                e(defaultTag)
                p = true
                f()
            }
        }

        // Remember the new selection and publish it.
        selectedTag.element = newlySelectedItemTag
        // This flag is true only while the default tag is selected.
        isDefaultSelected.element = newlySelectedItemTag == defaultTag
        // navState receives the value from the selected fragment on every accepted change,
        // including a change to the default tab.
        navState.j(selectedFragment.P0())

        return true
    }
}
