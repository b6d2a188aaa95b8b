/*
 * Holds the single argument of the shop offer dialog, a ShopOfferModel, and rebuilds it from a
 * Bundle. fromBundle requires the "offer" key, requires ShopOfferModel to be Parcelable or
 * Serializable, and rejects a null value, in that order. Equality and hashing follow the offer's
 * own equals and hashCode.
 */
package app.shop.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import com.weltatra.net.model.features.shops.ShopOfferModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShopOfferDialogFragmentArgs implements NavArgs {
    public final ShopOfferModel offer;

    public static final ShopOfferDialogFragmentArgs fromBundle(Bundle bundle) {
        // A missing key raises IllegalArgumentException before the type test runs, so that message
        // names the absent argument.
        if (!EditTextHelper.checkBundleHasKey(bundle, "bundle", ShopOfferDialogFragmentArgs.class, "offer")) {
            throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
        }
        // The type check runs on every call, including when the stored value turns out to be null.
        if (!Parcelable.class.isAssignableFrom(ShopOfferModel.class)
                && !Serializable.class.isAssignableFrom(ShopOfferModel.class)) {
            throw new UnsupportedOperationException(EditTextHelper.appendClassName(ShopOfferModel.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if some other type was stored under "offer".
        ShopOfferModel offer = (ShopOfferModel) bundle.get("offer");
        if (offer == null) {
            throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
        }
        return new ShopOfferDialogFragmentArgs(offer);
    }

    public ShopOfferDialogFragmentArgs(ShopOfferModel offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        this.offer = offer;
    }

    @Override
    public int hashCode() {
        ShopOfferModel shopOfferModel = this.offer;
        // offer cannot be null after the constructor's check, so instances built through the
        // constructor never take the 0 branch.
        return shopOfferModel != null ? shopOfferModel.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ShopOfferDialogFragmentArgs) && Intrinsics.areEqual(this.offer, ((ShopOfferDialogFragmentArgs) other).offer)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShopOfferDialogFragmentArgs(");
        stringBuilder.append("offer=");
        stringBuilder.append(this.offer);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
