/*
 * Navigation action from the bonus-card screen to the password dialog, passing the scanned QR code
 * as the "qrCode" string argument. BonusCardPasswordDialogArgs.fromBundle reads that same key back
 * on the receiving side.
 */
package app.bonus.capture;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

public final class ActionBonusCardToPasswordDialog implements NavDirections {

    public final String qrCode;

    public ActionBonusCardToPasswordDialog(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public int getActionId() {
        return R.id.action_bonusCardFragment_to_bonusCardPasswordDialog;
    }

    @Override
    public Bundle getArguments() {

        Bundle result = new Bundle();
        // The key must stay identical to the one fromBundle checks, or opening the dialog throws
        // IllegalArgumentException.
        result.putString("qrCode", this.qrCode);

        return result;

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionBonusCardToPasswordDialog) {

                ActionBonusCardToPasswordDialog that =
                    (ActionBonusCardToPasswordDialog) other;
                // Null-safe comparison: two actions are equal when both codes are null or both
                // strings match.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.qrCode, that.qrCode);

            }
            return false;
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {

        return this.qrCode != null ? this.qrCode.hashCode() : 0;

    }

    @Override
    public String toString() {

        return "ActionBonusCardFragmentToBonusCardPasswordDialog(qrCode="
            + this.qrCode
            + ")";

    }
}
