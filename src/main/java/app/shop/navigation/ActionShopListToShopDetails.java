/*
 * Describes the navigation from the shop list screen to the shop details screen, carrying a shop
 * id and the isHasOnlyOneCategory flag. getArguments packs both under the keys that
 * ShopDetailsFragmentArgs.fromBundle reads. equals, hashCode and toString treat two instances with
 * the same values as equal.
 */
package app.shop.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.weltatra.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionShopListToShopDetails implements NavDirections {
    public final String id;
    public final boolean isHasOnlyOneCategory;

    public ActionShopListToShopDetails(boolean isHasOnlyOneCategory, String id) {
        this.isHasOnlyOneCategory = isHasOnlyOneCategory;
        this.id = id;
    }

    @Override
    public int getActionId() {
        return R.id.action_shopListFragment_to_shopDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key names must match those in ShopDetailsFragmentArgs.fromBundle. A renamed key
        // would make the details screen use its default for the flag, or throw for the missing id.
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
        // Example: flag true and id "x" give 1 * 31 + 120 = 151; a null id adds 0.
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionShopListToShopDetails) {
                ActionShopListToShopDetails actionShopListToShopDetails = (ActionShopListToShopDetails) other;
                if (this.isHasOnlyOneCategory == actionShopListToShopDetails.isHasOnlyOneCategory && Intrinsics.areEqual(this.id, actionShopListToShopDetails.id)) {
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
        stringBuilder.append("ActionShopListFragmentToShopDetailsFragment(");
        stringBuilder.append("isHasOnlyOneCategory=");
        stringBuilder.append(this.isHasOnlyOneCategory);
        stringBuilder.append(", ");
        stringBuilder.append("id=");
        stringBuilder.append(this.id);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
