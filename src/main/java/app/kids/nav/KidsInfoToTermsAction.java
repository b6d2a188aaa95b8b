/*
 * Describes navigation from the kids info dialog to the terms and conditions screen, passing a URL
 * string under the key "url". Two actions are equal when their URLs are equal or both null, and
 * hashCode follows the same rule.
 */
package app.kids.nav;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

public final class KidsInfoToTermsAction implements NavDirections {
    public final String url;
    
    /**
     * The url may be null; nothing here rejects it.
     */
    public KidsInfoToTermsAction(String url) {
        this.url = url;
        
    }
    
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A null url is stored as a null value under the key rather than being left out of the
        // bundle.
        __result.putString("url", this.url);
        return __result;
    }
    
    @Override
    public int getActionId() {
        return R.id.action_kidsInfoDialog_to_termsAndConditionFragment;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        KidsInfoToTermsAction that = (KidsInfoToTermsAction) object;
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return url != null ? url.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        return "ActionKidsInfoDialogToTermsAndConditionFragment(url=" + url + ")";
    }
}
