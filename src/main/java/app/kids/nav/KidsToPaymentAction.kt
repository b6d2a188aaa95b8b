/*
 * Describes the navigation from the kids screen to the kids payment dialog, handing over a
 * PaymentCardSelectCallback. getArguments writes the callback into a Bundle under
 * "selectedCardCallback", as a Parcelable if that type implements Parcelable, else as a
 * Serializable, and otherwise throws UnsupportedOperationException; equals, hashCode and toString
 * all depend on that one callback.
 */
package app.kids.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.kid.PaymentCardSelectCallback
import java.io.Serializable

class KidsToPaymentAction(
  val selectedCardCallback: PaymentCardSelectCallback
) : NavDirections {
  override fun getActionId(): Int =
      R.id.action_kidsFragment_to_kidsPaymentDialog

  override fun getArguments(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PaymentCardSelectCallback::class.java)) {
      result.putParcelable("selectedCardCallback", this.selectedCardCallback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentCardSelectCallback::class.java)) {
      result.putSerializable("selectedCardCallback", this.selectedCardCallback as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentCardSelectCallback::class.java.toString() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as KidsToPaymentAction

    // Two actions are equal only when their callbacks are equal by the callback's own equals,
    // which for a class without an override means the same instance.
    if (selectedCardCallback != other.selectedCardCallback) return false

    return true
  }

  override fun hashCode(): Int {
    return selectedCardCallback.hashCode()
  }

  override fun toString(): String {
    return "ActionKidsFragmentToKidsPaymentDialog(selectedCardCallback=$selectedCardCallback)"
  }
}
