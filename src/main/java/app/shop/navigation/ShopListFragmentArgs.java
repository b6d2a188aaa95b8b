/*
 * Rebuilds the shop list screen's arguments from a Bundle written by ActionShopsToShopList: a
 * required, non-null category id and an optional localized title. fromBundle checks, in order,
 * that the key is present, that the value is not null, and that the title's type can be stored. It
 * throws on the first failure.
 */
package app.shop.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import com.weltatra.net.model.features.LocalizedString;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShopListFragmentArgs implements NavArgs {
    public final String categoryId;
    public final LocalizedString title;

    public static final ShopListFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a null value are rejected separately, each with its own
        // IllegalArgumentException message.
        if (!EditTextHelper.checkBundleHasKey(bundle, "bundle", ShopListFragmentArgs.class, "categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        String categoryId = bundle.getString("categoryId");
        if (categoryId == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        LocalizedString title;
        // An absent title key gives a null title. A present key whose value is null also gives
        // null after the cast.
        if (bundle.containsKey("title")) {
            // Throws UnsupportedOperationException when a title key exists but LocalizedString is
            // neither Parcelable nor Serializable, before any value is read.
            if (!Parcelable.class.isAssignableFrom(LocalizedString.class)
                    && !Serializable.class.isAssignableFrom(LocalizedString.class)) {
                throw new UnsupportedOperationException(EditTextHelper.appendClassName(LocalizedString.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns an untyped object; the cast throws ClassCastException if another
            // type was stored under "title".
            title = (LocalizedString) bundle.get("title");
        } else {
            title = null;
        }
        return new ShopListFragmentArgs(categoryId, title);
    }

    public ShopListFragmentArgs(String categoryId, LocalizedString title) {
        // Rejects null even when the object is built directly, outside fromBundle.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.categoryId = categoryId;
        this.title = title;
    }

    @Override
    public int hashCode() {
        String str = this.categoryId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        LocalizedString localizedString = this.title;
        if (localizedString != null) {
            i = localizedString.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopListFragmentArgs) {
                ShopListFragmentArgs shopListFragmentArgs = (ShopListFragmentArgs) other;
                if (Intrinsics.areEqual(this.categoryId, shopListFragmentArgs.categoryId) && Intrinsics.areEqual(this.title, shopListFragmentArgs.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShopListFragmentArgs(");
        stringBuilder.append("categoryId=");
        stringBuilder.append(this.categoryId);
        stringBuilder.append(", ");
        stringBuilder.append("title=");
        stringBuilder.append(this.title);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
