/*
 * Dexter multi-permission callback that starts an image pick from external storage for
 * BonusUploadTicketDialog. The pick is started through the dialog itself rather than through an
 * activity, and only from the granted branch of onPermissionsChecked. The rationale callback never
 * stops the flow: it always asks Dexter to go on to the system prompt.
 */
package app.core.ui.bonus.capture

import android.content.Intent
import android.provider.MediaStore
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.weltatra.view.features.bonus.BonusUploadTicketDialog

/**
 * Opens the gallery for the bonus ticket dialog once every requested permission is granted; the
 * picked image comes back to the dialog under request code 40. The gallery counterpart of
 * BonusPhotoPermissionListener.
 */
class BonusStoragePermissionListener(val dialog: BonusUploadTicketDialog) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A null report or any denied permission does nothing, so no gallery opens.
        if (report?.areAllPermissionsGranted() == true) {
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // This type narrows the picker to images of any format.
            pickIntent.type = "image/*"
            // The dialog's result handling must check this same request code.
            dialog.startActivityForResult(pickIntent, 40)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // No rationale is shown. The request simply continues to the system prompt.
        token?.continuePermissionRequest()
    }
}
