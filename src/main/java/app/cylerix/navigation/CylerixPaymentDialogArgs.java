/*
 * Holds the payment dialog's arguments: a callback for the selected card and the total price
 * string. fromBundle rebuilds an instance from a navigation Bundle. Both keys must be present and
 * the callback must be non-null, while totalPrice may be null. equals and hashCode compare both
 * fields.
 */
package app.cylerix.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.weltatra.net.model.features.cylerix.PaymentCardSelectCallback;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CylerixPaymentDialogArgs implements NavArgs {
    public final PaymentCardSelectCallback selectedCardCallback;
    public final String totalPrice;

    public static final CylerixPaymentDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unparcel the callback object with this class's
        // loader.
        bundle.setClassLoader(CylerixPaymentDialogArgs.class.getClassLoader());
        // A missing callback key throws IllegalArgumentException before any other key is read.
        if (!bundle.containsKey("selectedCardCallback")) {
            throw new IllegalArgumentException("Required argument \"selectedCardCallback\" is missing and does not have an android:defaultValue");
        } else {
            // A callback type that is neither Parcelable nor Serializable is rejected with
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(PaymentCardSelectCallback.class) && !Serializable.class.isAssignableFrom(PaymentCardSelectCallback.class)) {
                throw new UnsupportedOperationException(PaymentCardSelectCallback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            PaymentCardSelectCallback callback = (PaymentCardSelectCallback)bundle.get("selectedCardCallback");
            if (callback == null) {
                throw new IllegalArgumentException("Argument \"selectedCardCallback\" is marked as non-null but was passed a null value.");
            }

            // totalPrice needs its key, but its value is not null-checked: a key mapped to null
            // gives a null price.
            if (!bundle.containsKey("totalPrice")) {
                throw new IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue");
            }

            // getString also returns null when the stored value is not a String, so a mistyped
            // price arrives as null rather than failing.
            String totalPrice = bundle.getString("totalPrice");
            return new CylerixPaymentDialogArgs(callback, totalPrice);
        }
    }

    public CylerixPaymentDialogArgs(PaymentCardSelectCallback selectedCardCallback, String totalPrice) {
        // Only the callback is checked for null; a null totalPrice is accepted and stored as it
        // is.
        Intrinsics.checkNotNullParameter(selectedCardCallback, "selectedCardCallback");
        this.selectedCardCallback = selectedCardCallback;
        this.totalPrice = totalPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CylerixPaymentDialogArgs) {
                CylerixPaymentDialogArgs args = (CylerixPaymentDialogArgs)other;
                if (Intrinsics.areEqual(this.selectedCardCallback, args.selectedCardCallback) && Intrinsics.areEqual(this.totalPrice, args.totalPrice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PaymentCardSelectCallback callback = this.selectedCardCallback;
        int priceHash = 0;
        int callbackHash;
        if (callback != null) {
            callbackHash = callback.hashCode();
        } else {
            callbackHash = 0;
        }

        // Callback hash times 31 plus the price hash, with each null counting as 0. For example, a
        // callback hash of 1 and a null price give 31.
        callbackHash *= 31;
        String totalPrice = this.totalPrice;
        if (totalPrice != null) {
            priceHash = totalPrice.hashCode();
        }

        return callbackHash + priceHash;
    }

    @Override
    public String toString() {
        return "CylerixPaymentDialogArgs(selectedCardCallback=" + this.selectedCardCallback + ", totalPrice=" + this.totalPrice + ")";
    }
}
