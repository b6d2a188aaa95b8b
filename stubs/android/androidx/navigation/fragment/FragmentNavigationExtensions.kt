// Stand-in for the Kotlin extensions of navigation-fragment-ktx 2.3.5, which the registry here does
// not serve: findNavController() and navArgs(), over navigation-fragment's NavHostFragment.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

// The arguments class's generated fromBundle(Bundle), read on first use
inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = lazy {
    val arguments = arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    Args::class.java.getMethod("fromBundle", Bundle::class.java).invoke(null, arguments) as Args
}
