/*
 * Reads the shop details screen's arguments out of a Bundle: a shop id and the
 * isHasOnlyOneCategory flag, as written by both ToShopDetails actions. fromBundle is the entry
 * point; the other methods give value equality and a readable form.
 */
package app.shop.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailsFragmentArgs implements NavArgs {
    public final String id;
    public final boolean isHasOnlyOneCategory;

    /**
     * Throws IllegalArgumentException when "id" is absent, while a missing flag is tolerated.
     */
    public static final ShopDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Defaults to true when the bundle does not carry the flag.
        boolean isHasOnlyOneCategory = EditTextHelper.checkBundleHasKey(bundle, "bundle", ShopDetailsFragmentArgs.class, "isHasOnlyOneCategory")
                ? bundle.getBoolean("isHasOnlyOneCategory") : true;
        // Only the key's presence is required. A key mapped to null yields a null id, since no
        // null check follows.
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        String id = bundle.getString("id");
        return new ShopDetailsFragmentArgs(isHasOnlyOneCategory, id);
    }

    public ShopDetailsFragmentArgs(boolean isHasOnlyOneCategory, String id) {
        this.isHasOnlyOneCategory = isHasOnlyOneCategory;
        this.id = id;
    }

    @Override
    public int hashCode() {
        // Example: flag true and a null id give 1 * 31 + 0 = 31.
        boolean z = this.isHasOnlyOneCategory;
        int i = z ? 1 : 0;
        int i2 = i * 31;
        String str = this.id;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopDetailsFragmentArgs) {
                ShopDetailsFragmentArgs shopDetailsFragmentArgs = (ShopDetailsFragmentArgs) other;
                if (this.isHasOnlyOneCategory == shopDetailsFragmentArgs.isHasOnlyOneCategory && Intrinsics.areEqual(this.id, shopDetailsFragmentArgs.id)) {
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
        stringBuilder.append("ShopDetailsFragmentArgs(");
        stringBuilder.append("isHasOnlyOneCategory=");
        stringBuilder.append(this.isHasOnlyOneCategory);
        stringBuilder.append(", ");
        stringBuilder.append("id=");
        stringBuilder.append(this.id);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
