/*
 * Passes a value from one destination to the destination beneath it through the navigation back
 * stack's saved state.
 */
package com.weltatra.view.features.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Hands a result back to the destination below this one on the back stack, which reads it from
 * its own back stack entry's saved state under the same key.
 */
fun <T> Fragment.setNavigationResult(key: String, result: T) {
    // Without a previous entry, as on a graph's start destination, the safe calls make this do
    // nothing.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
