/*
 * Navigation directions that open the shop offer dialog with one offer argument. getArguments
 * checks at runtime whether the model is Parcelable or Serializable and stores it under "offer" in
 * the matching way, throwing if it is neither. Equality and hashCode depend only on the offer, so
 * two actions with equal offers compare equal.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.shops.ShopOfferModel
import java.io.Serializable

class ShopOfferDialogAction(val offer: ShopOfferModel) : NavDirections {
  override fun getActionId(): Int = R.id.action_shopDetailsFragment_to_shopOfferDialogFragment

  override fun getArguments(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ShopOfferModel::class.java)) {
      result.putParcelable("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShopOfferModel::class.java)) {
      result.putSerializable("offer", this.offer as Serializable)
    } else {
      throw UnsupportedOperationException(ShopOfferModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun hashCode(): Int {
    return offer.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ShopOfferDialogAction) return false
    if (offer != other.offer) return false
    return true
  }

  override fun toString(): String {
    var result = "ActionShopDetailsFragmentToShopOfferDialogFragment("
    result += "offer=" + offer
    result += ")"
    return result
  }
}
