// Stand-in for the Kotlin extensions of navigation-runtime-ktx 2.3.5, which the registry here does
// not serve: the two the app calls, over navigation-runtime's Navigation.
package androidx.navigation

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

fun Activity.findNavController(@IdRes viewId: Int): NavController = Navigation.findNavController(this, viewId)

fun View.findNavController(): NavController = Navigation.findNavController(this)
