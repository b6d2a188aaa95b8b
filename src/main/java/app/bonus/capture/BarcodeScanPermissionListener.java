/*
 * Dexter permission callback for the barcode scan started from the bonus-card fragment. When the
 * permission is granted, it checks the stored access token. Without a token it opens the
 * authentication activity; with one it launches the scanner in QR mode and expects the result back
 * in the fragment. Denial does nothing, and a rationale request simply continues the prompt.
 */
package app.bonus.capture;

import android.content.Intent;
import android.content.SharedPreferences;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.weltatra.base.BarCodeScannerActivity;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.bonus.BonusCardFragment;

public final class BarcodeScanPermissionListener implements PermissionListener {

    public final BonusCardFragment fragment;

    public BarcodeScanPermissionListener(
        BonusCardFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The preferences are a static set up at application start. A null here means that setup
        // never ran, so the code fails fast instead of treating the user as signed out.
        SharedPreferences preferences = app.common2.Prefs.preferences;
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        String accessToken = preferences.getString("access_token", null);
        // A missing token and an empty string both count as signed out.
        if (accessToken == null || accessToken.length() == 0) {
            fragment.requireActivity().startActivity(
                new Intent(
                    fragment.requireContext(),
                    AuthenticationActivity.class
                ));
        } else {
            Intent intent = new Intent(
                fragment.requireContext(),
                BarCodeScannerActivity.class
            );
            intent.putExtra("isQr", true);
            // Started from the fragment rather than the activity, so the fragment's own result
            // callback receives the scan; that callback must check the same request code, 1003.
            fragment.startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(
        PermissionRequest permission,
        PermissionToken token
    ) {

        if (token != null) {
            // Continues the request without showing any explanation. The token may be null, so it
            // is checked first.
            token.continuePermissionRequest();
        }

    }
}
