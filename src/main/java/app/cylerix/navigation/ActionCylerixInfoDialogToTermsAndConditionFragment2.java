/*
 * Navigation action from the info dialog to the terms-and-conditions destination, carrying one
 * nullable "url" string. Equality and hashing depend only on that string, so two instances whose
 * urls are equal, or both null, compare equal.
 */
package app.cylerix.navigation;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCylerixInfoDialogToTermsAndConditionFragment2 implements NavDirections {
    public final String url;

    public ActionCylerixInfoDialogToTermsAndConditionFragment2(String url) {
        this.url = url;
    }

    @Override
    public int getActionId() {
        return R.id.action_cylerixInfoDialog_to_termsAndConditionFragment2;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null url is still written under the key as a null value, so the key is present in the
        // Bundle either way.
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActionCylerixInfoDialogToTermsAndConditionFragment2)) {
                return false;
            }

            ActionCylerixInfoDialogToTermsAndConditionFragment2 action = (ActionCylerixInfoDialogToTermsAndConditionFragment2)other;
            if (!Intrinsics.areEqual(this.url, action.url)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the url's own hash, or 0 for a null url. This matches equals, which treats two
        // nulls as equal.
        String url = this.url;
        int urlHash;
        if (url != null) {
            urlHash = url.hashCode();
        } else {
            urlHash = 0;
        }

        return urlHash;
    }

    @Override
    public String toString() {
        return "ActionCylerixInfoDialogToTermsAndConditionFragment2(url=" + this.url + ")";
    }
}
