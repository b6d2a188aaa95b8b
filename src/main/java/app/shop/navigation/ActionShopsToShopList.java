/*
 * Describes the navigation from the shops screen to the shop list for one category, carrying the
 * category id and an optional localized title. getArguments writes both under the keys that
 * ShopListFragmentArgs.fromBundle reads. equals and hashCode compare both values.
 */
package app.shop.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionShopsToShopList implements NavDirections {
    public final String categoryId;
    public final LocalizedString title;

    public ActionShopsToShopList(String categoryId, LocalizedString title) {
        // categoryId must not be null, matching the null check in ShopListFragmentArgs; title may
        // be null.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.categoryId = categoryId;
        this.title = title;
    }

    @Override
    public int getActionId() {
        return R.id.action_shopsFragment_to_shopListFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", this.categoryId);
        // The title is stored as a Parcelable if LocalizedString implements that, else as a
        // Serializable. If it implements neither, no title key is written, and
        // ShopListFragmentArgs then reads the title as null.
        if (Parcelable.class.isAssignableFrom(LocalizedString.class)) {
            bundle.putParcelable("title", (Parcelable) (Object) this.title);
        } else if (Serializable.class.isAssignableFrom(LocalizedString.class)) {
            bundle.putSerializable("title", (Serializable) (Object) this.title);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        String str = this.categoryId;
        int i = 0;
        // categoryId cannot be null after the constructor check, yet the hash still maps null to
        // 0; a null title also adds 0.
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
            if (other instanceof ActionShopsToShopList) {
                ActionShopsToShopList actionShopsToShopList = (ActionShopsToShopList) other;
                if (Intrinsics.areEqual(this.categoryId, actionShopsToShopList.categoryId) && Intrinsics.areEqual(this.title, actionShopsToShopList.title)) {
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
        stringBuilder.append("ActionShopsFragmentToShopListFragment(");
        stringBuilder.append("categoryId=");
        stringBuilder.append(this.categoryId);
        stringBuilder.append(", ");
        stringBuilder.append("title=");
        stringBuilder.append(this.title);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
