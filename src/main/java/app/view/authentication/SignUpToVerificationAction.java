/*
 * Navigation direction from the sign-up screen to the verification-code screen, carrying the phone
 * number as a bundle argument. Equality and hashing depend only on the number.
 */
package app.view.authentication;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpToVerificationAction implements NavDirections {
    public final String phoneNumber;

    @Override
    public int getActionId() {
        return R.id.action_signUpFragment_to_verificationCodeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key must match the one that VerificationCodeFragmentArgs.fromBundle reads on the
        // receiving side.
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    public SignUpToVerificationAction(String str) {
        // A null number fails here, so getArguments always puts a non-null string.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        this.phoneNumber = str;
    }

    public String toString() {
        return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("ActionSignUpFragmentToVerificationCodeFragment(phoneNumber="), this.phoneNumber, ")");
    }

    /**
     * The null branch cannot be reached after the constructor check; equal numbers give equal
     * hashes, which is consistent with equals.
     */
    public int hashCode() {
        String str = this.phoneNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    /**
     * Two actions are equal exactly when their phone numbers are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpToVerificationAction) {
                if (!Intrinsics.areEqual(this.phoneNumber, ((SignUpToVerificationAction) obj).phoneNumber)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
