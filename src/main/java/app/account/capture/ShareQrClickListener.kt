/*
 * Shares an order's QR code image. onClick builds the image URL from the order id and asks Glide
 * for it as a Bitmap, and the target's onResourceReady writes it to a PNG file and starts a share
 * chooser. The cache signature joins the URL with the stored image cache version, so raising that
 * preference makes Glide fetch the image again instead of reusing its cached copy. Nothing happens
 * without an order id, and a load that fails or is cleared shares nothing.
 */
package app.account.capture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import app.common2.Prefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.weltatra.R
import com.weltatra.di.apiUrl
import com.weltatra.net.model.features.account.TransactionHistoryModel
import com.weltatra.view.features.account.TransactionHistoryFragment
import java.io.File

/**
 * "Share QR" of a cinema transaction: loads the order's QR image (the one the row shows, under the
 * same cache signature), saves it as a PNG in the app's pictures folder and offers it to other apps
 * through the app's FileProvider.
 */
class ShareQrClickListener(
    private val fragment: TransactionHistoryFragment,
    private val transactionModel: TransactionHistoryModel?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val orderId = transactionModel?.orderId ?: return
        val url = "${apiUrl("https://api.service.example/api/")}Images/QrCode/$orderId"
        Glide.with(fragment)
            .asBitmap()
            .load(url)
            .signature(ObjectKey("${url}_${Prefs.getLong("pref_image_cache_version", 0L)}"))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap can arrive after the fragment has been detached. It is then
                    // dropped, because there is no context for the file or the intent.
                    val context = fragment.context ?: return
                    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "QR_$orderId.png")
                    // There is one file per order id, so sharing the same order again overwrites
                    // it. The quality value 100 has no effect for lossless PNG.
                    file.outputStream().use { resource.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    val uri = FileProvider.getUriForFile(context, "com.weltatra.provider", file)
                    // The read-grant flag lets the receiving app open the content URI without any
                    // storage permission of its own.
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("image/png")
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    fragment.startActivity(Intent.createChooser(intent, context.getString(R.string.share_qr)))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
