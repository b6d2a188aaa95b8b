/*
 * Describes the navigation step that opens the payment dialog, passing a card-selection callback
 * and an optional total price. getArguments stores the callback under "selectedCardCallback", as
 * Parcelable or as Serializable depending on which interface PaymentCardSelectCallback implements,
 * then stores the price string under "totalPrice". getActionId names the action for the navigation
 * controller, and equality and hashing cover both fields.
 */
package app.cylerix.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.PaymentCardSelectCallback
import java.io.Serializable

class CylerixToPaymentDialogAction(val selectedCardCallback: PaymentCardSelectCallback, val totalPrice: String?):
    NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentCardSelectCallback::class.java)) {
            result.putParcelable("selectedCardCallback", selectedCardCallback as
                    Parcelable) } else if
            (Serializable::class.java.isAssignableFrom(PaymentCardSelectCallback::class.java)) {
            result.putSerializable("selectedCardCallback", selectedCardCallback as Serializable) } else {
            throw UnsupportedOperationException(PaymentCardSelectCallback::class.java.name+
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null totalPrice is still written, so the key is present in the bundle with a null
        // value.
        result.putString("totalPrice", this.totalPrice)
        return result
    }

    override fun getActionId(): Int =
        R.id.action_cylerixPaymentFragment_to_paymentDialog

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other?.javaClass != javaClass) {
            false
        } else (other as CylerixToPaymentDialogAction).let {
            selectedCardCallback == it.selectedCardCallback && totalPrice ==
                    it.totalPrice
        }
    }

    override fun hashCode(): Int {
        var result = selectedCardCallback.hashCode()
        // A null price contributes 0, leaving 31 times the callback hash. For a callback hash of 5
        // and a price of "a" (hash 97), the result is 31*5+97 = 252.
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionCylerixPaymentFragmentToPaymentDialog(selectedCardCallback=$selectedCardCallback, totalPrice=$totalPrice)"
    }
}
