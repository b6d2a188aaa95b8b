/*
 * Carries the name dialog's arguments and rebuilds them from a Bundle in the shape Safe Args
 * classes use.
 */
package com.weltatra.view.features.account

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the name dialog: the current first and last name, either of which may be missing.
 * Written by ActionAccountFragmentToEditProfileFragment under the same keys.
 */
class NameAndLastNameArgs(
    @JvmField val firstName: String?,
    @JvmField val lastName: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameAndLastNameArgs =
            NameAndLastNameArgs(bundle.getString("firstName"), bundle.getString("lastName"))
    }
}
