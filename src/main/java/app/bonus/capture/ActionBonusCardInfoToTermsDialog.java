/*
 * Navigation action from the bonus-card info dialog to the terms screen, carrying one string
 * argument under the key "url". Equals and hashCode compare only that string, so two instances
 * holding the same URL are interchangeable.
 */
package app.bonus.capture;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

public final class ActionBonusCardInfoToTermsDialog implements NavDirections {

    /**
     * Stored as given and may be null, in which case the bundle holds a null string under "url".
     */
    public final String url;

    public ActionBonusCardInfoToTermsDialog(String url) {
        this.url = url;
    }

    @Override
    public int getActionId() {
        return R.id.action_bonusCardInfoDialog_to_termsAndConditionFragment;
    }

    @Override
    public Bundle getArguments() {

        Bundle result = new Bundle();
        // The key must match the argument name the destination reads back.
        result.putString("url", this.url);
        return result;

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionBonusCardInfoToTermsDialog) {

                ActionBonusCardInfoToTermsDialog that =
                    (ActionBonusCardInfoToTermsDialog) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url);

            }

            return false;
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {

        // A null URL hashes to 0, which is consistent with equals treating two null URLs as equal.
        return this.url != null ? this.url.hashCode() : 0;

    }

    @Override
    public String toString() {

        return "ActionBonusCardInfoDialogToTermsAndConditionFragment(url="
            + this.url
            + ")";

    }
}
