/*
 * When every requested permission is granted, this makes an empty timestamped JPEG in the app's
 * external Pictures folder, keeps it on the dialog's photoFile and starts the camera with a
 * content URI for that file. If the report is null or any permission is refused, nothing happens.
 * A rationale request simply continues without showing any explanation.
 */
package app.bonus.capture

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.weltatra.WeltaTraApplication
import com.weltatra.view.features.bonus.BonusUploadTicketDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class BonusPhotoPermissionListener(val dialog: BonusUploadTicketDialog) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report?.areAllPermissionsGranted() == true) {
            val activity = dialog.requireActivity()
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // A name clash is avoided by the random digits createTempFile adds, and creating the
            // file can throw an IOException.
            dialog.photoFile = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
            val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            pictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT, dialog.photoFile?.let {
                    // Fails if the application is not the app's own application class
                    activity.application as WeltaTraApplication
                    // getUriForFile throws unless the authority names a manifest-declared
                    // FileProvider whose paths cover this file.
                    FileProvider.getUriForFile(
                        activity,
                        "com.weltatra.provider",
                        it
                    )
                }
            )
            // Started from the dialog, so the dialog's onActivityResult receives the result with
            // request code 39.
            dialog.startActivityForResult(pictureIntent, 39)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }
}
