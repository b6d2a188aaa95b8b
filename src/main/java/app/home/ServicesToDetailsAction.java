/*
 * Describes navigation from the services screen to the services details screen, carrying one
 * banner detail model as the argument named "model". Equality and hashing depend only on that
 * model, so two actions with equal models, or with both models null, compare equal.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import com.weltatra.R;
import com.weltatra.net.model.features.home.HomeBannerDetailsModel;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ServicesToDetailsAction implements NavDirections {
    public final HomeBannerDetailsModel model;

    /**
     * The no-argument form leaves model null; getArguments then stores that null under the "model"
     * key.
     */
    public ServicesToDetailsAction() {
        this.model = null;
    }
    
    public ServicesToDetailsAction(HomeBannerDetailsModel model) {
        this.model = model;
        
    }
    
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The model class is checked at runtime. Parcelable is tried first, so it wins if the
        // class implements both interfaces. If it implements neither, the returned bundle is
        // empty.
        if (Parcelable.class.isAssignableFrom(HomeBannerDetailsModel.class)) {
            __result.putParcelable("model", (Parcelable) (Object) this.model);
        } else if (Serializable.class.isAssignableFrom(HomeBannerDetailsModel.class)) {
            __result.putSerializable("model", (Serializable) this.model);
        }
        return __result;
    }
    
    @Override
    public int getActionId() {
        return R.id.action_servicesFragment_to_servicesDetailsFragment;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServicesToDetailsAction that = (ServicesToDetailsAction) object;
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return model != null ? model.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        return "ActionServicesFragmentToServicesDetailsFragment(model=" + model + ")";
    }
}
