/*
 * Kotlin extension helpers exposed to Java as static methods of CoroutineUtils through the file's
 * JvmName. Each helper acts only on the receiver it is called on and keeps nothing between calls.
 * They bundle framework setup steps that must run in a set order, such as requesting window
 * features before setting content, or showing a dialog before reading its buttons.
 */
@file:JvmName("CoroutineUtils")

package app.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.common2.GlideApp
import app.common2.GlideRequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// A dialog without title whose content is the given layout
fun Context.createDialog(@LayoutRes layout: Int): Dialog? =
    Dialog(this).apply {
        // The title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layout)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

// The dialog of createDialog, shown at once
fun Context.showDialog(@LayoutRes layout: Int): Dialog? = createDialog(layout)?.apply { show() }

// A shown dialog with a title, a message and two buttons, labelled firstButton and secondButton;
// returns it with those two buttons in that order. A tap on a button runs only what the caller
// sets on it.
fun Context.showConfirmationDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes firstButton: Int,
    @StringRes secondButton: Int
): Triple<Dialog, Button?, Button?> {
    // show() comes before getButton because the buttons exist only once the dialog has been shown,
    // and before that they are null.
    val dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(firstButton, null)
        .setNegativeButton(secondButton, null)
        .show()
    return Triple(
        dialog,
        dialog.getButton(DialogInterface.BUTTON_POSITIVE),
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    )
}

// The dialog of a bottom-sheet fragment: a transparent status bar, and the sheet opens fully
// expanded
fun Dialog.setupBottomSheet() {
    window?.statusBarColor = Color.TRANSPARENT
    // The sheet view is looked up on show, when it is in the layout. This replaces any show
    // listener set earlier on the dialog.
    setOnShowListener {
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

// Navigates only when the current destination has the directions' action, so a repeated tap or
// a controller that has moved on does nothing instead of throwing
@JvmName("navigate")
fun NavController.navigateSafe(directions: NavDirections) {
    // Example: after a first tap navigates, the current destination is the target, which normally
    // lacks this action id, so a second quick tap is skipped.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

// The app's Glide request manager for this context
fun Context.glideWith(): GlideRequestManager = GlideApp.with(this)

// CoroutineScope.launch in the form the data-binding classes call it from Java: a null start is
// CoroutineStart.DEFAULT; mask and marker are the Kotlin default-argument slots and carry nothing.
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
    marker: Any?
): Job = scope.launch(context, start ?: CoroutineStart.DEFAULT, block)
