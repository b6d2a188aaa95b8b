package com.weltatra.view.features.account

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Lets a bottom sheet dialog open at its content's full height: once shown, the sheet wraps its
 * content and is expanded, without the half-open collapsed state.
 */
fun Dialog.applyBottomSheetDialogWrapContentHeight() {
    setOnShowListener {
        val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

/**
 * Hands a result back to the destination below this one on the back stack, which reads it from
 * its own back stack entry's saved state under the same key.
 */
fun <T> Fragment.setNavigationResult(key: String, result: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
