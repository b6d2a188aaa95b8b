/*
 * Lets the user pick a ticket image, from the camera or the gallery, crop it, and show it as a
 * round preview in a bottom sheet. Tapping the image opens a chooser dialog, which runs a Dexter
 * permission check whose listener receives this fragment. onActivityResult turns request 39 (the
 * image in photoFile) or 40 (the returned data URI) into a source URI for launchCropper. The crop
 * result then comes back as request 203. photoFile is the shared state: it is cleared when the
 * cropper starts and reset to the cropped file on success. A separate observer shows a success
 * dialog whenever the view model posts an upload result.
 */
package com.weltatra.view.features.bonus

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import com.weltatra.R
import com.weltatra.WeltaTraApplication
import app.bonus.capture.BonusPhotoPermissionListener
import app.core.ui.bonus.capture.BonusStoragePermissionListener
import app.bonus.capture.UploadTicketDismissListener
import app.databinding.BonusUploadTicketBinding as DialogBonusUploadTicketBinding
import app.common2.GlideApp
import app.util.setupBottomSheet
import app.util.showDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class BonusUploadTicketDialog : BottomSheetDialogFragment() {
    val viewModel: BonusCardViewModel by viewModel()

    companion object {
        const val defaultRequestCode = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let {
            it.setupBottomSheet()
        }
    }

    /**
     * Assigned in onCreateView; click handlers and crop results read it afterwards.
     */
    lateinit var binding: DialogBonusUploadTicketBinding

    // Set by the camera permission listener before the camera is opened
    @JvmField
    var photoFile: File? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            39 -> {
                val activity = requireActivity()
                // The photoFile URI is produced only when the result is RESULT_OK and photoFile is
                // non-null; otherwise uri is null and launchCropper does nothing.
                val uri = photoFile?.takeIf { resultCode == Activity.RESULT_OK }?.let {
                    activity.application as WeltaTraApplication
                    // FileProvider wraps the file in a content URI under this authority, so the
                    // cropper activity reads it through the provider rather than by a file path.
                    FileProvider.getUriForFile(activity, "com.weltatra.provider", it)
                }
                launchCropper(uri)
            }
            40 -> {
                // The picked image's URI arrives in the result intent's data; a missing intent or
                // URI gives null, which launchCropper ignores.
                launchCropper(data?.data)
            }
            203 -> {
               // A cropper result with any resultCode other than RESULT_OK is ignored, which
               // leaves the previous image and photoFile as they were.
               var image: CropImage.ActivityResult? = data?.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // Padding is removed and the tint cleared, so the cropped photo fills the
                        // view instead of being drawn like the tinted placeholder.
                        binding.imageView.setPadding(0, 0, 0, 0)
                        val uri = image!!.uri
                        binding.imageView.imageTintList = null
                        // Glide loads the cropped URI as a circle and falls back to default_avatar
                        // while loading, on error, or for a null URI.
                        GlideApp.with(this)
                            .load(uri)
                            .circleCrop()
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .fallback(R.drawable.default_avatar)
                            .into(binding.imageView)

                        binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        // photoFile now names the cropped output, replacing the null that
                        // launchCropper set.
                        photoFile = uri.toFile()
                    }
                }
            }
        }
        // The superclass is called for every request code, including ones this method handles.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun launchCropper(image: Uri?) {
        // A null source launches nothing and leaves photoFile untouched.
        if (image != null) {
            val options = CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.OFF
                cropShape = CropImageView.CropShape.RECTANGLE
                cropMenuCropButtonTitle = getString(R.string.save)
                showCropOverlay = false
            }
                val context = requireContext()
                // validate checks the options before they are parceled into the intent.
                options.validate()
                val intent = Intent()
                intent.setClass(context, CropImageActivity::class.java)
                // Source and options travel inside a nested bundle under CROP_IMAGE_EXTRA_BUNDLE,
                // and the result is sent back with request code 203.
                val bundle = Bundle()
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", image)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                startActivityForResult(intent, 203)
            // photoFile is cleared as soon as the cropper starts. From then until a successful
            // crop result it stays null, so a cancelled crop leaves no file.
            photoFile = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBonusUploadTicketBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this dialog to the layout's data-binding expressions.
        binding.uploadDialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClickListener{
            dialog?.dismiss()
        }
        // Each tap on the image opens a new chooser dialog; if there is no context, photoDialog is
        // null and the safe calls skip all wiring.
        binding.imageView.setOnClickListener {
            val photoDialog = context?.let {
                it.showDialog(R.layout.dialog_select_image)
            }

            val closeImageView = photoDialog?.findViewById<ImageView>(R.id.closeImageView)
            val cameraButton = photoDialog?.findViewById<MaterialButton>(R.id.cameraButton)
            val galleryButton = photoDialog?.findViewById<MaterialButton>(R.id.galleryButton)
            closeImageView?.setOnClickListener {
                photoDialog?.dismiss()
            }
            cameraButton?.setOnClickListener {
                photoDialog?.dismiss()
                // The camera path asks for both storage permissions plus CAMERA, while the gallery
                // path below asks only for storage.
                Dexter.withContext(activity)
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .withListener(BonusPhotoPermissionListener(this))
                    .check()
            }
            galleryButton?.setOnClickListener {
                photoDialog?.dismiss()
                Dexter.withContext(activity)
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(BonusStoragePermissionListener(this))
                    .check()
            }
        }

        // A non-null upload result opens a success dialog that cannot be dismissed by back or an outside
        // tap. Only its close icon, through UploadTicketDismissListener, dismisses it.
        viewModel.uploadTicketResult.observe(viewLifecycleOwner, Observer {
            // A null upload result is skipped, so no success dialog appears.
            if (it == null) return@Observer
            val successDialog = requireContext().showDialog(R.layout.dialog_ticket_upload_success)
            successDialog?.setCancelable(false)
            successDialog?.setCanceledOnTouchOutside(false)
            if (successDialog != null) {
                val closeImageView = successDialog.findViewById<ImageView>(R.id.closeImageView)
                closeImageView?.setOnClickListener(UploadTicketDismissListener(this, successDialog))
            }
        })
    }
}
