/*
 * NavDirections for the account screen's edit-profile action, carrying both names in a bundle.
 */
package app.main.ui.features.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.weltatra.R

/**
 * Opens the name dialog from the account screen with the current first and last name, read back
 * there as NameAndLastNameArgs.
 */
class ActionAccountFragmentToEditProfileFragment(
    private val firstName: String?,
    private val lastName: String?
) : NavDirections {

    override fun getActionId(): Int = R.id.action_accountFragment_to_editProfileFragment

    /**
     * The keys firstName and lastName must match what the receiving arguments read. A null name is
     * stored as a null value.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("firstName", firstName)
        putString("lastName", lastName)
    }
}
