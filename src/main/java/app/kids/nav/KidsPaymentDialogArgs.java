/*
 * Holds the single required argument of the kids payment dialog, a card-selection callback object,
 * and rebuilds it from a navigation bundle. fromBundle rejects a bundle that lacks the key or
 * holds null under it. It also rejects the callback type itself if that type is neither Parcelable
 * nor Serializable. Equality and hashing use only the callback.
 */
package app.kids.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.weltatra.net.model.features.kid.PaymentCardSelectCallback;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class KidsPaymentDialogArgs implements NavArgs {
    public final PaymentCardSelectCallback selectedCardCallback;
    
    public KidsPaymentDialogArgs(PaymentCardSelectCallback selectedCardCallback) {
        this.selectedCardCallback = selectedCardCallback;
        
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        KidsPaymentDialogArgs that = (KidsPaymentDialogArgs) object;
        if (selectedCardCallback != null ? !selectedCardCallback.equals(that.selectedCardCallback) : that.selectedCardCallback != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return selectedCardCallback != null ? selectedCardCallback.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        return "KidsPaymentDialogArgs(selectedCardCallback=" + selectedCardCallback + ")";
    }
    
    public static final KidsPaymentDialogArgs fromBundle(Bundle bundle) {
        // The class loader is set so the bundle can unmarshal parceled app classes when get is
        // called below.
        bundle.setClassLoader(KidsPaymentDialogArgs.class.getClassLoader());
        if (bundle.containsKey("selectedCardCallback")) {
            // Either interface is enough, because Bundle.get returns the stored object in both
            // cases; the cast then yields the callback.
            if (Parcelable.class.isAssignableFrom(PaymentCardSelectCallback.class) || Serializable.class.isAssignableFrom(PaymentCardSelectCallback.class)) {
                PaymentCardSelectCallback selectedCardCallback = (PaymentCardSelectCallback) bundle.get("selectedCardCallback");
                // A key that is present but holds null is an error, not a fallback to some
                // default.
                if (selectedCardCallback == null) {
                    throw new IllegalArgumentException("Argument \"selectedCardCallback\" is marked as non-null but was passed a null value.");
                }
                return new KidsPaymentDialogArgs(selectedCardCallback);
            } else {
                throw new UnsupportedOperationException(PaymentCardSelectCallback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No default value exists, so a bundle without this key always fails here.
            throw new IllegalArgumentException("Required argument \"selectedCardCallback\" is missing and does not have an android:defaultValue");
        }
    }
}
