/*
 * Holds one navigation argument, storeId. fromBundle throws IllegalArgumentException when the
 * bundle fails the key check. Otherwise it wraps the result of Bundle.getString, which is null
 * when the stored value is null or not a String. equals, hashCode and toString depend on storeId
 * alone, so two instances with equal ids, or both null, compare equal and hash alike.
 */
package app.common;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MapWebViewFragmentArgs implements NavArgs {

    public final String storeId;

    public static final MapWebViewFragmentArgs fromBundle(Bundle bundle) {
        if (!EditTextHelper.checkBundleHasKey(bundle, "bundle", MapWebViewFragmentArgs.class, "storeId")) {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        String storeId = bundle.getString("storeId");
        return new MapWebViewFragmentArgs(storeId);
    }

    public MapWebViewFragmentArgs(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MapWebViewFragmentArgs) {
                MapWebViewFragmentArgs args = (MapWebViewFragmentArgs)other;
                if (Intrinsics.areEqual(this.storeId, args.storeId)) {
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
        String value = this.storeId;
        // A null storeId hashes to 0, which matches equals treating two null ids as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("MapWebViewFragmentArgs(storeId="), this.storeId, ")");
    }
}
