/*
 * Describes the navigation from the shops screen straight to one shop's details, carrying the shop
 * id and the isHasOnlyOneCategory flag. Its bundle uses the same keys as the list-screen action,
 * so ShopDetailsFragmentArgs.fromBundle reads either one. Equality and hashing are by value.
 */
package app.shop.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.weltatra.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionShopsToShopDetails implements NavDirections {
    public final String id;
    public final boolean isHasOnlyOneCategory;

    public ActionShopsToShopDetails(boolean isHasOnlyOneCategory, String id) {
        this.isHasOnlyOneCategory = isHasOnlyOneCategory;
        this.id = id;
    }

    @Override
    public int getActionId() {
        return R.id.action_shopsFragment_to_shopDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // ShopDetailsFragmentArgs.fromBundle reads these exact keys. Without "id" it throws;
        // without the flag it uses true.
        bundle.putBoolean("isHasOnlyOneCategory", this.isHasOnlyOneCategory);
        bundle.putString("id", this.id);
        return bundle;
    }

    @Override
    public int hashCode() {
        boolean z = this.isHasOnlyOneCategory;
        int i = z ? 1 : 0;
        int i2 = i * 31;
        String str = this.id;
        // Example: flag false and id "x" give 0 * 31 + 120 = 120, and two equal instances always
        // produce the same hash.
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionShopsToShopDetails) {
                ActionShopsToShopDetails actionShopsToShopDetails = (ActionShopsToShopDetails) other;
                if (this.isHasOnlyOneCategory == actionShopsToShopDetails.isHasOnlyOneCategory && Intrinsics.areEqual(this.id, actionShopsToShopDetails.id)) {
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
        stringBuilder.append("ActionShopsFragmentToShopDetailsFragment(");
        stringBuilder.append("isHasOnlyOneCategory=");
        stringBuilder.append(this.isHasOnlyOneCategory);
        stringBuilder.append(", ");
        stringBuilder.append("id=");
        stringBuilder.append(this.id);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
