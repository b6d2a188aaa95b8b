/*
 * Handles the result of a single runtime permission request for the kids screen through the Dexter
 * listener interface. When the permission is granted, it reads the stored access token from shared
 * preferences. A non-empty token opens the barcode scanner for a result, and otherwise the sign-in
 * screen is opened. A denial does nothing, and a rationale request simply continues the request.
 */
package app.kids.nav;

import android.content.Intent;
import android.content.SharedPreferences;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.weltatra.base.BarCodeScannerActivity;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.kids.KidsFragment;

import app.common2.Prefs;

public final class KidsPermissionListener implements PermissionListener {
    public final KidsFragment fragment;

    public void onPermissionGranted(PermissionGrantedResponse response) {
        SharedPreferences sharedPreferences = Prefs.preferences;
        // Prefs must already have been built in the application; otherwise this throws instead of
        // reading the token.
        if (sharedPreferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        CharSequence value = sharedPreferences.getString("access_token", null);
        // Signed-in users go to the scanner, others are sent to sign in
        if (!(value == null || value.length() == 0)) {
            // Started from the fragment, so the scan result returns to the fragment's
            // onActivityResult with request code 1002.
            this.fragment.startActivityForResult(new Intent(this.fragment.requireContext(), BarCodeScannerActivity.class), 1002);
        } else {
            // Sign-in is started from the host activity without a request code, so no result comes
            // back here.
            this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), AuthenticationActivity.class));
        }
    }

    public KidsPermissionListener(KidsFragment fragment) {
        this.fragment = fragment;
    }

    public void onPermissionDenied(PermissionDeniedResponse response) {
    }

    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing without showing a rationale lets the system permission dialog proceed; a null
        // token is skipped.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
