package app.view.authentication;

import android.os.Bundle;

import com.weltatra.R;

import n.v.NavDirections;

import app.util.EditTextHelper;

import s.j.b.Intrinsics;

/**
 * Navigation from sign-up to the verification code screen, carrying the phone number as the only
 * argument.
 */
public final class SignUpToVerificationAction implements NavDirections {
    public final String phoneNumber;

    @Override
    public int b() {
        return R.id.action_signUpFragment_to_verificationCodeFragment;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // The key must match the one VerificationCodeFragmentArgs reads.
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    public SignUpToVerificationAction(String str) {
        Intrinsics.e(str, "phoneNumber");
        this.phoneNumber = str;
    }

    public String toString() {
        return EditTextHelper.q(EditTextHelper.u("ActionSignUpFragmentToVerificationCodeFragment(phoneNumber="), this.phoneNumber, ")");
    }

    /**
     * Equality and hash depend only on the phone number.
     */
    public int hashCode() {
        String str = this.phoneNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpToVerificationAction) {
                if (!Intrinsics.a(this.phoneNumber, ((SignUpToVerificationAction) obj).phoneNumber)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
