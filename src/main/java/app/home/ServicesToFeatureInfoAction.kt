/*
 * Describes the navigation from the services screen to the service feature info dialog, passing
 * one ServiceFeature. getArguments stores the feature under the key "data", as a Parcelable when
 * ServiceFeature implements Parcelable and otherwise as a Serializable, and throws
 * UnsupportedOperationException when it implements neither; equality and hash code follow the
 * feature alone.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.home.ServiceFeature
import java.io.Serializable

class ServicesToFeatureInfoAction(
        val data: ServiceFeature
) : NavDirections {
    override fun getActionId(): Int = R.id.action_servicesFragment_to_serviceFeatureInfoDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared ServiceFeature class, not on the runtime object, so
        // every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(
                        ServiceFeature::class.java
                )
        ) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        ServiceFeature::class.java
                )
        ) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ServiceFeature::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ServicesToFeatureInfoAction

        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }


    override fun toString(): String {
        return "ActionServicesFragmentToServiceFeatureInfoDialog(data=$data)"
    }
}
