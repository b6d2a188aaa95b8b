/*
 * Tests the ticket upload sheet reached from the bonus card: choosing a ticket type, taking a
 * photo from the gallery or camera, cropping it in the cropper library's activity, and submitting.
 * pickPhoto works the chooser dialog, grants permissions and answers the picker's result on the
 * home activity. It returns the intent the app then starts for cropping. The gallery test runs the
 * cropper and feeds its result back before submitting, while the camera test stops once the
 * cropper accepts the file provider's uri.
 */
package com.weltatra.view.features.bonus

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.FileProvider
import app.databinding.BonusUploadTicketDialogBindingImpl
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.weltatra.AppStart.grantThroughDexter
import com.weltatra.AppStart.idleUntil
import com.weltatra.R
import com.weltatra.view.features.home.HomeTabs.at
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A ticket's photo, from the gallery or the camera, cropped and uploaded with its type. */
@RunWith(RobolectricTestRunner::class)
class BonusTicketUploadTest : BonusCardHost() {

    /**
     * The test signs in with a card first, since without a token the ticket button leads to
     * sign-in instead.
     */
    private fun uploadSheet(): BonusUploadTicketDialog {
        signInWithCard()
        openBonusCard().binding.ticketPhotoImageView.performClick()
        return shown(R.id.bonusUploadTicketDialog)
    }

    /**
     * This writes a 40x40 PNG over the file and returns the file, so the picker and the cropper
     * get an image they can decode.
     */
    private fun File.drawn() = apply { outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /** Takes the photo by [button] with [permissions] granted, [answer] giving the picker's result; returns the cropper's intent. */
    private fun pickPhoto(sheet: BonusUploadTicketDialog, button: Int, vararg permissions: String, answer: (Intent) -> Intent?): Intent {
        sheet.binding.imageView.performClick()
        // The latest dialog is the chooser that the image tap opens, and button picks either
        // gallery or camera there.
        latestDialog().findViewById<View>(button).performClick()
        grantThroughDexter(*permissions)
        val pick = idleUntil { shadowOf(home).nextStartedActivityForResult }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, answer(pick.intent))
        // The second activity started for a result is the cropper, started after the picker's
        // result arrives.
        return idleUntil { shadowOf(home).nextStartedActivityForResult }.intent
    }

    private fun submit(sheet: BonusUploadTicketDialog) = (sheet.binding as BonusUploadTicketDialogBindingImpl).submitButton.performClick()

    @Test
    fun aTicketPhotoFromTheGalleryIsCroppedAndUploadedAndTheSuccessLeadsHome() {
        val sheet = uploadSheet()
        // The kid ticket type shows up in the upload's response as ShopType "2".
        sheet.binding.radioGroup.check(R.id.kidRadioButton)
        val crop = pickPhoto(sheet, R.id.galleryButton, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            assertEquals(Intent.ACTION_PICK, it.action)
            Intent().setData(Uri.fromFile(File(app.cacheDir, "ticket.png").drawn()))
        }
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        ((cropper.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as Button).performClick()
        // The cropper's own result is handed back to the home activity, as on a normal return.
        shadowOf(home).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        submit(sheet)

        val success = latestDialog()
        assertTrue(success.allText().contains(sheet.getString(R.string.bonus_card_ticket_uploaded)))
        // The view model keeps the upload's response, and its data map carries the ticket type and
        // the image id.
        val ticket = sheet.viewModel.uploadTicketResult.value!!.data as Map<*, *>
        assertEquals("2", ticket["ShopType"])
        // The uploaded image is fetched back from the backend by its id, and its content type is
        // checked.
        OkHttpClient().newCall(Request.Builder().url(standIn.backend.baseUrl() + "Images/${ticket["ImageId"]}").build()).execute().use {
            assertEquals("image/*", it.header("Content-Type"))
        }
        success.findViewById<View>(R.id.closeImageView).performClick()
        // Closing the success dialog leads back to the home fragment, and at waits for it.
        at(home, R.id.homeFragment)
    }

    @Test
    fun theTicketNeedsATypeAndAPhotoAndTheCameraPhotoGoesToTheCropperByTheAppsFileProvider() {
        val sheet = uploadSheet()
        // An empty submit reports both problems: the ticket-type toast is shown, and the image
        // toast is the last one.
        submit(sheet)
        assertTrue(ShadowToast.showedToast(sheet.getString(R.string.please_choose_ticket_type)))
        assertEquals(sheet.getString(R.string.please_pick_a_ticket_image), ShadowToast.getTextOfLatestToast())
        // Nothing was uploaded.
        assertNull(sheet.viewModel.uploadTicketResult.value)

        // FileProvider keeps its roots in a static cache, which may hold an earlier test's files folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        lateinit var photo: File
        val crop = pickPhoto(sheet, R.id.cameraButton, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, it.action)
            // The photo file is recorded and the picker returns no data, since the crop source is
            // built from that file.
            photo = sheet.photoFile!!
            null
        }
        // The cropper's source uri sits in a bundle under the library's extra keys.
        val source = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")!!.getParcelable<Uri>("CROP_IMAGE_EXTRA_SOURCE")!!
        assertEquals("com.weltatra.provider", source.authority)
        assertTrue(source.path!!.endsWith(photo.name))
        // The image is written only now, once the crop intent exists and before the cropper opens
        // the file.
        photo.drawn()
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        ((cropper.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as Button).performClick()
        // RESULT_OK shows the cropper could read the photo through the provider's uri.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
    }
}
