/*
 * Describes the navigation step from the second to the third forgot-password screen, carrying a
 * SignInResponseModel. getArguments packs that model into a Bundle under the key
 * "signInResponseModel", choosing Parcelable or Serializable storage by inspecting the model class
 * at runtime; equals and hashCode rest on the model alone.
 */
package app.auth.forgot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.authentication.SignInResponseModel
import java.io.Serializable

class ForgotPasswordToThirdStepAction(
        val signInResponseModel: SignInResponseModel
) : NavDirections {
    override fun getActionId(): Int = R.id.action_forgotPasswordSecondStepFragment_to_forgotPasswordThirdStepFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model class implementing both interfaces is stored with
        // putParcelable, and one implementing neither makes this call throw.
        if (Parcelable::class.java.isAssignableFrom(
                        SignInResponseModel::class.java
                )
        ) {
            result.putParcelable("signInResponseModel", this.signInResponseModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        SignInResponseModel::class.java
                )
        ) {
            result.putSerializable("signInResponseModel", this.signInResponseModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                    SignInResponseModel::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other class, including subclasses, before
        // the cast below.
        if (other?.javaClass != javaClass) return false

        other as ForgotPasswordToThirdStepAction

        if (signInResponseModel != other.signInResponseModel) return false
        return true
    }

    override fun hashCode(): Int {
        return signInResponseModel.hashCode()
    }


    override fun toString(): String {
        return "ActionForgotPasswordSecondStepFragmentToForgotPasswordThirdStepFragment(signInResponseModel=$signInResponseModel)"
    }
}
