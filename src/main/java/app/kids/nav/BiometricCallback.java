/*
 * Reacts to the outcome of a biometric prompt for the kids screen. Errors and failed attempts show
 * a short toast, while success marks the fragment as passed and starts its deposit submission.
 */
package app.kids.nav;

import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.weltatra.view.features.kids.KidsFragment;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final KidsFragment fragment;

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // The literal 0 is Toast.LENGTH_SHORT; the error text from the prompt is appended to the
        // message.
        Toast.makeText(this.fragment.requireContext(), "Authentication error: " + errString, 0).show();
    }

    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(this.fragment.requireContext(), "Authentication failed", 0).show();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // The flag is set before submitDeposit runs, so it is already true during that call.
        this.fragment.biometricPassed = true;
        this.fragment.submitDeposit();
    }

    public BiometricCallback(KidsFragment fragment) {
        this.fragment = fragment;
    }
}
