// Stand-in for navigation-fragment-ktx 2.3.5 (not served here): navArgs() over
// navigation-common-ktx's NavArgsLazy.
@file:JvmName("FragmentNavArgsLazyKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/** The fragment's navigation arguments as the Args class, read (fromBundle) on first use. */
inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
