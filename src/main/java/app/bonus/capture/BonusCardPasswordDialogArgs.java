/*
 * Typed arguments of the bonus-card password dialog, rebuilt from the navigation bundle by
 * fromBundle. It holds the QR code written by ActionBonusCardToPasswordDialog.
 */
package app.bonus.capture;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class BonusCardPasswordDialogArgs implements NavArgs {

    public final String qrCode;

    public static final BonusCardPasswordDialogArgs fromBundle(Bundle bundle) {

        // The class loader is set before any read, so parcelled values in the bundle resolve with
        // this app's classes.
        bundle.setClassLoader(BonusCardPasswordDialogArgs.class.getClassLoader());

        // The key is required, but its value may be null: a bundle that maps "qrCode" to null
        // still passes and yields args with a null code.
        if (!bundle.containsKey("qrCode")) {
            throw new IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue");
        } else {

            String qrCode = bundle.getString("qrCode");
            return new BonusCardPasswordDialogArgs(qrCode);
        }

    }

    public BonusCardPasswordDialogArgs(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BonusCardPasswordDialogArgs) {

                BonusCardPasswordDialogArgs that =
                    (BonusCardPasswordDialogArgs) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.qrCode, that.qrCode);

            }

            return false;
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {

        // A null code hashes to 0, consistent with the null-safe equals.
        return this.qrCode != null ? this.qrCode.hashCode() : 0;

    }

    @Override
    public String toString() {

        return "BonusCardPasswordDialogArgs(qrCode=" + this.qrCode + ")";

    }
}
