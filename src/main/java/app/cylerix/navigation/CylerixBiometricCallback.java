package app.cylerix.navigation;

import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import com.weltatra.view.features.cylerix.CylerixPaymentFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the biometric prompt result for payment, and only starts the payment on success.
 */
public final class CylerixBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final CylerixPaymentFragment fragment;

    public CylerixBiometricCallback(CylerixPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        Fragment hostFragment = this.fragment;
        // Toasts are skipped when the fragment is detached or getContext() returns null, so no Toast is shown
        // without a context.
        if (!hostFragment.isDetached() && hostFragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), "Authentication error: " + errString, 0).show();
        }

    }

    @Override
    public void onAuthenticationFailed() {
        Fragment hostFragment = this.fragment;
        if (!hostFragment.isDetached() && hostFragment.getContext() != null) {
            // A failed attempt only notifies the user. The prompt stays open for another try.
            Toast.makeText(this.fragment.getContext(), "Authentication failed", 0).show();
        }

    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        CylerixPaymentFragment paymentFragment = this.fragment;
        // The flag is set before payment starts, so a later payment does not ask again.
        paymentFragment.biometricDone = true;
        paymentFragment.processPayment();
    }
}
