/*
 * Holds the phone number passed into the verification-code screen and rebuilds it from the
 * navigation Bundle, using the same key that SignUpToVerificationAction writes.
 */
package app.view.authentication;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationCodeFragmentArgs implements NavArgs {
    public final String phoneNumber;

    /**
     * An absent key and a present but null value each throw IllegalArgumentException with a
     * different message. As a result, any returned instance carries a non-null number.
     */
    public static final VerificationCodeFragmentArgs fromBundle(
            Bundle bundle) {
        if (EditTextHelper.checkBundleHasKey(bundle, "bundle", VerificationCodeFragmentArgs.class, "phoneNumber")) {
            String string = bundle.getString("phoneNumber");
            if (string != null) {
                return new VerificationCodeFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }

    /**
     * Direct construction also rejects a null number, the same rule fromBundle enforces.
     */
    public VerificationCodeFragmentArgs(String str) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        this.phoneNumber = str;
    }

    public String toString() {
        return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("VerificationCodeFragmentArgs(phoneNumber="), this.phoneNumber, ")");
    }

    /**
     * Only the phone number feeds the hash, matching equals; the null branch cannot be reached
     * after the constructor check.
     */
    public int hashCode() {
        String str = this.phoneNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    /**
     * Two argument objects are equal exactly when their phone numbers are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerificationCodeFragmentArgs) {
                if (!Intrinsics.areEqual(this.phoneNumber, ((VerificationCodeFragmentArgs) obj).phoneNumber)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
