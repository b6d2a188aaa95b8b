/*
 * Handles one button of the account photo dialog. It either starts a camera permission check
 * through Dexter or opens the system content picker for images, and then closes the dialog.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.account.capture.AccountPhotoPermissionListener
import com.karumi.dexter.Dexter
import com.weltatra.view.features.account.AccountFragment

/**
 * A button of the account photo dialog: source 0 takes a photo with the camera (once the camera
 * permission is granted, see AccountPhotoPermissionListener), source 1 picks an image from the
 * gallery (answered with request code 4028). Either closes the dialog.
 */
class ImageSourceClickListener(
    private val source: Int,
    private val fragment: Fragment,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (source == 0) {
            // The cast means source 0 works only from an AccountFragment; any other fragment
            // throws ClassCastException here.
            Dexter.withContext(fragment.requireActivity())
                .withPermissions(Manifest.permission.CAMERA)
                .withListener(AccountPhotoPermissionListener(fragment as AccountFragment))
                .check()
        } else {
            // Any app that serves image content can answer, and the choice returns to the
            // fragment's onActivityResult under 4028.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            fragment.startActivityForResult(intent, 4028)
        }
        // Dismissed as soon as either flow starts, not when it ends; a null dialog is allowed.
        dialog?.dismiss()
    }
}
