// Stand-in for navigation-fragment-ktx 2.3.5 (not served here): the Fragment extensions the app
// imports, over navigation-fragment and navigation-common-ktx 2.3.5.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The NavController of the NavHostFragment this fragment is in (NavHostFragment.findNavController). */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
